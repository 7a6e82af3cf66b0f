/*
 * Wraps a reflected field and its flag, keeping both in the base.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldWrapper extends FieldWrapperBase implements Wrapper {

    public FieldWrapper(Field field, boolean isInternal) {
        super(field, isInternal);
    }
}
