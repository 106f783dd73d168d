/*
 * Holds only a constructor and a main method, both empty.
 */
package first;

public class F {

    public F() {
    }

    public static void main(String[] args) {
    }

}
