/*
 * A single static switch that starts false and can be set by any caller.
 */
package unnamed;

/** Whether zxing's reader exceptions carry stack traces. */
public final class DebugFlags {
    public static boolean stackTraces;

    private DebugFlags() {
    }
}
