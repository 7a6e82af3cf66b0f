// shared: R8-merged static helpers
package unnamed;

/**
 * Stateless, non-instantiable static helpers.
 */
public final class ResultHandler {
    private ResultHandler() {
    }

    /** Packs two floats as an Offset: x in the high 32 bits, y in the low 32 bits. */
    public static long pack(float x, float y) {
        // Raw bits keep NaN payloads, and masking y with 0xffffffffL stops its sign from filling
        // the high half. Example: x=1f (0x3F800000) and y=-1f (0xBF800000) give
        // 0x3F800000BF800000.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** Kotlin's Result.failure value holding exception. */
    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        // Returns normally for a success value and throws the held exception for a failure.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Wraps exception the way Result.failure stores it, ready for resuming a continuation with a
     * failure.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
