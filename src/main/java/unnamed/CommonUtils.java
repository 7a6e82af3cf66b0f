// shared: R8-outlined Kotlin helpers (equality, state cells)
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils {
    /** The label of the file sync's clear-folder button. */
    public static final ButtonLabel clearFolderLabel = new ButtonLabel("Clear");

    private CommonUtils() {
    }

    /**
     * Kotlin equality: true when both are null, otherwise a.equals(b); a null a never throws.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Creates a new holder on every call, so callers that need one shared instance must keep it.
     */
    public static <T> MutableFlowState<T> mutableStateFlow(T value) {
        return new MutableFlowState<>(value);
    }
}
