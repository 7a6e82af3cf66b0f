/*
 * Base for literal annotation arguments: subclasses supply the value, and toString prints the
 * subclass name with the value in brackets.
 */
package unnamed;

/**
 * A literal annotation argument (as kotlin-metadata's KmAnnotationArgument.LiteralValue, which
 * Java code can't extend).
 */
public abstract class LiteralValue {
    public abstract Object getValue();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + getValue() + ")";
    }
}
