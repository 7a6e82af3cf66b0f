package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/**
 * androidx.collection's shared empty object array.
 */
public final class EmptyObjectArrays {
    public static final Object[] EMPTY = ContainerHelpersKt.EMPTY_OBJECTS;

    private EmptyObjectArrays() {
    }
}
