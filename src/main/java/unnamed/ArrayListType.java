/*
 * List type descriptor that always reports the name kotlin.collections.ArrayList and passes the
 * given descriptor to its parent.
 */
package unnamed;

public final class ArrayListType extends ListTypeDescriptor {
    @Override
    public final String typeName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListType(TypeDescriptor types) {
        super(types);
    }
}
