// shared: R8-outlined "cannot happen" failure
package unnamed;

public final class AssertionsKt {
    private AssertionsKt() {
    }

    /**
     * It throws an Error, not an Exception, so catch (Exception e) handlers do not stop it.
     */
    public static void unreachable() {
        throw new AssertionError();
    }
}
