/*
 * Answers every SerialDescriptor query for list-shaped types from one element descriptor and a
 * subclass's typeName. The kind is always LIST, there is exactly one declared element, and element
 * names are decimal indices, mapped both ways. Index checks reject only negative values, so any
 * non-negative index, however large, resolves to elementDescriptor. Equality and hashing use the
 * element descriptor and the serial name together.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a list-like collection (kotlinx.serialization's ListLikeDescriptor): one element
 * kind, elements named by their index.
 */
public abstract class ListTypeDescriptor implements TypeDescriptor {
    public final SerialDescriptor elementDescriptor;

    protected ListTypeDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    /** The serial name of the collection type. */
    public abstract String typeName();

    @Override
    public final String getSerialName() {
        return typeName();
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        // The count 1 stands for the single element type, not for how many items a list holds.
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public final int getElementIndex(String name) {
        // Example: "3" gives 3, "-1" gives -1 without error, and "x" throws.
        Integer index = StringsKt.toIntOrNull(name);
        if (index == null) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
        return index;
    }

    @Override
    public final boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return this.elementDescriptor;
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        // Only the shared base type is checked, so two different subclasses with the same name and
        // element compare equal.
        return other instanceof ListTypeDescriptor
                && this.elementDescriptor.equals(((ListTypeDescriptor) other).elementDescriptor)
                && getSerialName().equals(((ListTypeDescriptor) other).getSerialName());
    }

    @Override
    public int hashCode() {
        return this.elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + this.elementDescriptor + ")";
    }
}
