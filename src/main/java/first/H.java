package first;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class H {

    /**
     * Expects a JSON object whose "items" array holds objects. Returns one object per item that
     * combines its itemId with its attributes. Returns an empty array if the text is not valid
     * JSON.
     */
    public static JSONArray doRead(String json){
        JSONParser jsonParser = new JSONParser();
        JSONObject itemList = null;
        JSONArray result = new JSONArray();
        JSONArray final_result = new JSONArray();
        try {

            //itemList is object and json is string
            itemList = (JSONObject) jsonParser.parse(json);
            JSONArray items = (JSONArray) itemList.get("items");
            for (int i = 0; i <items.size(); i++) {
                JSONObject item = (JSONObject) items.get(i);
                Object itemId = item.get("itemId");
                JSONObject id = new JSONObject();
                id.put("itemId", itemId);
                result.add(id);
                JSONObject attributes = (JSONObject) item.get("attributes");
                result.add(attributes);

                // each item adds two entries to result: its id, then its attributes
                JSONObject mergedItem = new JSONObject();//to create an object
                // Item i's id is at 2*i and its attributes at 2*i+1 because each item adds two
                // entries.
                JSONObject idEntry = (JSONObject) result.get(2 * i);//to get specific data
                mergedItem.putAll(idEntry);// to add the data to the object
                JSONObject attributesEntry = (JSONObject) result.get(2 * i + 1);//to get specific data
                // Attributes win on duplicate keys, including "itemId".
                mergedItem.putAll(attributesEntry);
                final_result.add(mergedItem);
            }
            return final_result;
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return final_result;
    }
}
