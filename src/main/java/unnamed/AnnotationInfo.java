/*
 * Wraps a KmAnnotation and passes equality, hashing and text to it. Two wrappers of equal
 * annotations are therefore equal and work as set or map keys.
 */
package unnamed;

import kotlin.metadata.KmAnnotation;

/**
 * An annotation as kotlin-metadata reads it: a KmAnnotation.
 */
public final class AnnotationInfo {
    public final KmAnnotation annotation;

    public AnnotationInfo(KmAnnotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationInfo && this.annotation.equals(((AnnotationInfo) other).annotation);
    }

    @Override
    public int hashCode() {
        return this.annotation.hashCode();
    }

    @Override
    public String toString() {
        return this.annotation.toString();
    }
}
