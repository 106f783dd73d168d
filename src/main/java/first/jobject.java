package first;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Reads the item list from a fixed file path and prints each item's attributes object in item
 * order.
 */
public class jobject {
    public static void main(String[] args) {
        JSONParser jsonParser = new JSONParser();
        JSONObject itemList = null;
        try (FileReader reader = new FileReader("C:\\Users\\user01\\Desktop\\product2.json")) {

            itemList = (JSONObject) jsonParser.parse(reader);
            JSONArray getItems = (JSONArray) itemList.get("items");
            JSONArray result = new JSONArray();
            for (int i = 0; i <getItems.size(); i++) {
                JSONObject getItemsIndex = (JSONObject) getItems.get(i);
                JSONObject getAttributes = (JSONObject) getItemsIndex.get("attributes");
                // An item without "attributes" adds null, so the output keeps exactly one entry
                // per item.
                result.add(getAttributes);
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
