/*
 * Holds a reflected field, its two direction flags and a list of values gathered for it; elements
 * stays null until accumulate or setElements runs.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Binds a Java field for reflective reading and writing; serialized and deserialized say in which
 * directions it takes part. Values collected for the field are kept in elements.
 */
public abstract class BaseFieldAdapter {
    public final Field field;
    public final boolean serialized;
    public final boolean deserialized;
    public List elements;

    public BaseFieldAdapter(Field field, boolean serialized, boolean deserialized) {
        this.field = field;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    /**
     * Replaces the list with a fixed-size view over the same array, so later writes to the array
     * show in the list, and add or remove throws.
     */
    public void accumulate(Object[] values) {
        this.elements = Arrays.asList(values);
    }

    /**
     * Unlike accumulate, this is final, so it sets the list without going through any override.
     */
    public final void setElements(List elements) {
        this.elements = elements;
    }
}
