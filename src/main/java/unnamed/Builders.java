// shared: R8-outlined StringBuilder endings
package unnamed;

public final class Builders {
    private Builders() {
    }

    public static String appendAndFinish(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
