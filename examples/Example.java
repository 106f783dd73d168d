import first.G;
import first.H;
import first.SQL;

/** Runs the library calls: H.doRead of the first argument, SQL.doSQL of the second, then G.doWrite(). */
public class Example {
    public static void main(String[] args) {
        System.out.println(H.doRead(args[0]));
        System.out.println(SQL.doSQL(args[1]));
        System.out.println(G.doWrite());
    }
}
