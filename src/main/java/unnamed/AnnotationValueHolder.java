/*
 * Wraps one AnnotationInfo as an annotation argument value. Equality, hashing and toString all
 * defer to the wrapped info, so two holders are equal exactly when their values are equal.
 */
package unnamed;

public final class AnnotationValueHolder extends AnnotationArgumentValue {
    public final AnnotationInfo value;

    public AnnotationValueHolder(AnnotationInfo value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AnnotationValueHolder) {
            AnnotationValueHolder otherHolder = (AnnotationValueHolder)other;
            // A null value throws NullPointerException here and in hashCode.
            return this.value.equals(otherHolder.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "AnnotationValue(" + this.value + ")";
    }
}
