/*
 * Parses a JSON string whose top level must be an array and returns it. A parse error prints the
 * stack trace and returns an empty array.
 */
package first;

import org.json.simple.JSONArray;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class SQL {
    public static JSONArray doSQL(String json){
        JSONParser jsonParser = new JSONParser();
        JSONArray categories = new JSONArray();
        try {
            categories = (JSONArray) jsonParser.parse(json);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return categories;
    }

}
