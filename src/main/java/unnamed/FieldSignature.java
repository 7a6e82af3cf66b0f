/*
 * Pairs a JVM field's name with its type descriptor as two immutable strings.
 */
package unnamed;

/**
 * A JVM field signature: name and descriptor (JvmFieldSignature).
 */
public final class FieldSignature {
    public final String name;
    public final String descriptor;

    public FieldSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }
}
