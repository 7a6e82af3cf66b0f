/*
 * Value type naming a nested Kotlin array of a class. Equality and hash use both the element type
 * and the depth, and toString wraps the element once per dimension.
 */
package unnamed;

public final class ArrayTypeName {

    public final ClassId elementType;

    public final int dimensions;

    public ArrayTypeName(ClassId classId, int i) {
        this.elementType = classId;
        this.dimensions = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayTypeName)) {
            return false;
        }
        ArrayTypeName arrayTypeName = (ArrayTypeName) obj;
        return this.elementType.equals(arrayTypeName.elementType) && this.dimensions == arrayTypeName.dimensions;
    }

    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, so objects that are equal hash alike.
        return Integer.hashCode(this.dimensions) + (this.elementType.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: element X with dimensions 2 gives kotlin/Array<kotlin/Array<X>>, and dimensions
        // 0 gives just X.
        for (int i = 0; i < this.dimensions; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        int i2 = this.dimensions;
        for (int i3 = 0; i3 < i2; i3++) {
            sb.append(">");
        }
        String string = sb.toString();
        return string;
    }
}
