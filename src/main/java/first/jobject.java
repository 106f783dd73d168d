/*
 * Reads JSON from a fixed file path and prints an array of only the "attributes" objects of the
 * items under the top-level "items" key. The items' own order is kept, and ids and other fields
 * are dropped.
 */
package first;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class jobject {
    public static void main(String[] args) {
        JSONParser jsonParser = new JSONParser();
        JSONObject itemList = null;
        try (FileReader reader = new FileReader("C:\\Users\\user01\\Desktop\\product2.json")) {

            itemList = (JSONObject) jsonParser.parse(reader);
            JSONArray items = (JSONArray) itemList.get("items");
            JSONArray result = new JSONArray();
            for (int i = 0; i <items.size(); i++) {
                JSONObject item = (JSONObject) items.get(i);
                JSONObject attributes = (JSONObject) item.get("attributes");
                // An item without "attributes" adds null, so the output still holds one entry per
                // item.
                result.add(attributes);
            }
            System.out.println(result);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
