/*
 * Field adapter that defers to the base accumulate; when kind is 1, it also null-checks the values
 * array and afterwards hands it, as a list, to setElements.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldAdapter extends BaseFieldAdapter {
    public final int kind;

    public ReflectiveFieldAdapter(Field field, boolean serialized, boolean deserialized, int i) {
        super(field, serialized, deserialized);
        this.kind = i;
    }

    @Override
    public void accumulate(Object[] values) {
        switch (kind) {
            case 1:
                values.getClass();
                super.accumulate(values);
                setElements(ArrayHelper.asList(values));
                break;
            default:
                super.accumulate(values);
                break;
        }
    }
}
