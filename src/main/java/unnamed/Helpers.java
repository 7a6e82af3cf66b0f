// shared: R8-outlined helpers of several kinds
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
