/*
 * Reads JSON from a fixed file path and prints one flat object per entry of the top-level "items"
 * array. Each flat object combines the entry's "itemId" with the keys of its "attributes" object.
 * Each item first appends two entries to a scratch array, which are then read back by position to
 * build the merged object.
 */
package first;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class A {

    public static void main(String[] args) {
        JSONParser jsonParser = new JSONParser();
        JSONObject itemList = null;
        JSONArray result = new JSONArray();
        JSONArray final_result = new JSONArray();

        try (FileReader reader = new FileReader("C:\\Users\\user01\\Desktop\\product3.json")) {
            itemList = (JSONObject) jsonParser.parse(reader);
            JSONArray items = (JSONArray) itemList.get("items");
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = (JSONObject) items.get(i);
                Object itemId = item.get("itemId");
                JSONObject id = new JSONObject();
                id.put("itemId", itemId);
                result.add(id);
                JSONObject attributes = (JSONObject) item.get("attributes");
                result.add(attributes);

                // each item adds two entries to result: its id, then its attributes
                JSONObject mergedItem = new JSONObject();//to create an object
                // Item i reads positions 2*i and 2*i+1; for example, item 1 reads 2 and 3. This
                // works only because each iteration appends exactly two entries before reading.
                JSONObject idEntry = (JSONObject) result.get(2 * i);//to get specific data
                mergedItem.putAll(idEntry);// to add the data to the object
                JSONObject attributesEntry = (JSONObject) result.get(2 * i + 1);//to get specific data
                // Attributes are copied after the id, so an attribute key named "itemId" replaces
                // the id value.
                mergedItem.putAll(attributesEntry);
                final_result.add(mergedItem);
            }
            System.out.println(final_result);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
