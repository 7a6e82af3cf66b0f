/*
 * A stateless ResultValue. The private constructor leaves INSTANCE as the only instance, so
 * callers can compare by identity.
 */
package unnamed;

/** A file sync that was skipped (file_sync_result_skipped). */
public final class OnLocalXValueChanged implements ResultValue {
    public static final OnLocalXValueChanged INSTANCE = new OnLocalXValueChanged();

    private OnLocalXValueChanged() {
    }
}
