/*
 * Builds a JSON array of two objects, each wrapping employee details under an "employee" key,
 * writes it as text to a fixed file and returns it. A write failure is only printed, so the array
 * is returned whether or not the file was written.
 */
package first;

import java.io.FileWriter;
import java.io.IOException;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class G {
    public static JSONArray doWrite()  {
        JSONObject employeeDetails = new JSONObject();
        employeeDetails.put("firstName", "A");
        employeeDetails.put("lastName", "B");
        employeeDetails.put("website", "ABC.com");

        JSONObject employeeObject = new JSONObject();
        employeeObject.put("employee", employeeDetails);

        JSONObject employeeDetails2 = new JSONObject();
        employeeDetails2.put("firstName", "D");
        employeeDetails2.put("lastName", "E");
        employeeDetails2.put("website", "DEF.com");

        JSONObject employeeObject2 = new JSONObject();
        employeeObject2.put("employee", employeeDetails2);

        //Add employees to list
        JSONArray employeeList = new JSONArray();
        employeeList.add(employeeObject);
        employeeList.add(employeeObject2);

        //Write JSON file
        try (FileWriter file = new FileWriter("D:\\employees.json")) {

            // toJSONString gives compact JSON, and key order follows the underlying hash map
            // rather than insertion order.
            file.write(employeeList.toJSONString());
            file.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return employeeList;
    }


}
