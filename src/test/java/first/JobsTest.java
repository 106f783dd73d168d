/*
 * Tests each job by feeding it JSON and comparing the parsed result with expected JSON, so key
 * order and spacing never affect a match. Programs that read a file go through run, which writes
 * the input at the program's fixed path, captures System.out around main, and then checks that the
 * file is no longer open. The file-based jobs share fixed file names, so removeFiles deletes them
 * after every test to keep one test's input from reaching the next.
 */
package first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.simple.JSONArray;
import org.json.simple.parser.JSONParser;
import org.junit.After;
import org.junit.Test;

/**
 * One test a job, through the classes as they are. The fixed Windows paths are file names in the
 * working directory on Linux.
 */
public class JobsTest {

    private static final String PRODUCT3 = "C:\\Users\\user01\\Desktop\\product3.json";
    private static final String PRODUCT2 = "C:\\Users\\user01\\Desktop\\product2.json";
    private static final String EMPLOYEES = "D:\\employees.json";

    // the second item's attributes hold an "itemId" of their own, which wins
    private static final String ITEMS = "{\"items\":["
            + "{\"itemId\":1,\"attributes\":{\"color\":\"red\"}},"
            + "{\"itemId\":2,\"attributes\":{\"itemId\":\"x\",\"size\":\"L\"}}]}";
    /**
     * Expected result for ITEMS: each item's attributes sit beside its itemId, so item 2 ends up
     * with "x" in place of 2.
     */
    private static final String MERGED = "[{\"itemId\":1,\"color\":\"red\"},{\"itemId\":\"x\",\"size\":\"L\"}]";

    @After
    public void removeFiles() {
        for (String name : new String[] {PRODUCT3, PRODUCT2, EMPLOYEES}) {
            new File(name).delete();
        }
    }

    private static Object parse(String json) throws Exception {
        return new JSONParser().parse(json);
    }

    /** Runs a program's main with the given text at its fixed path (none if null) and returns what it prints. */
    private static String run(Runnable main, String path, String json) throws Exception {
        if (json != null) {
            Files.writeString(Path.of(path), json);
        } else {
            // With the file absent, the program meets a missing input; the second A check expects
            // it to print nothing then.
            Files.deleteIfExists(Path.of(path));
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer, so nothing printed is lost before it is
        // read.
        System.setOut(new PrintStream(printed, true));
        try {
            main.run();
        } finally {
            // Restoring in finally means a main that throws still leaves System.out as it was for
            // later tests.
            System.setOut(out);
        }
        String file = new File(path).getCanonicalPath();
        // Each entry is a link to a file this process holds open; canonical paths resolve the
        // links, so a match means the program never closed its input.
        for (File open : new File("/proc/self/fd").listFiles()) { // the program must close its file
            assertNotEquals(file, open.getCanonicalPath());
        }
        return printed.toString().trim();
    }

    @Test
    public void aPrintsMergedItemsFromItsFile() throws Exception {
        assertEquals(parse(MERGED), parse(run(() -> A.main(new String[0]), PRODUCT3, ITEMS)));
        assertEquals("", run(() -> A.main(new String[0]), PRODUCT3, null));
    }

    @Test
    public void jobjectPrintsEachItemsAttributes() throws Exception {
        String items = "{\"items\":[{\"itemId\":1,\"attributes\":{\"color\":\"red\"}},{\"itemId\":2},"
                + "{\"itemId\":3,\"attributes\":{\"size\":\"L\"}}]}";
        // An item without attributes is expected to print null in its place.
        assertEquals(parse("[{\"color\":\"red\"},null,{\"size\":\"L\"}]"),
                parse(run(() -> jobject.main(new String[0]), PRODUCT2, items)));
    }

    @Test
    public void gWritesAndReturnsTwoEmployees() throws Exception {
        JSONArray employees = G.doWrite();
        assertEquals(parse("[{\"employee\":{\"firstName\":\"A\",\"lastName\":\"B\",\"website\":\"ABC.com\"}},"
                + "{\"employee\":{\"firstName\":\"D\",\"lastName\":\"E\",\"website\":\"DEF.com\"}}]"), employees);
        // The file must hold exactly the JSON text of the returned array.
        assertEquals(employees.toJSONString(), Files.readString(Path.of(EMPLOYEES)));
    }

    @Test
    public void hMergesAsADoes() throws Exception {
        assertEquals(parse(MERGED), H.doRead(ITEMS));
        // Truncated JSON is expected to give an empty result rather than an exception.
        assertTrue(H.doRead("{\"items\":").isEmpty());
    }

    @Test
    public void sqlParsesAnArray() throws Exception {
        assertEquals(parse("[1,\"two\",{\"three\":3}]"), SQL.doSQL("[1,\"two\",{\"three\":3}]"));
        assertTrue(SQL.doSQL("[1,").isEmpty());
        assertThrows(ClassCastException.class, () -> SQL.doSQL("{\"a\":1}"));
    }
}
