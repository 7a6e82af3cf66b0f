/*
 * An immutable pair of a method's name and its JVM descriptor string, both fixed at construction.
 */
package unnamed;

/**
 * A JVM method signature: name and descriptor (JvmMethodSignature).
 */
public final class MethodSignature {
    public final String name;
    public final String descriptor;

    public MethodSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }
}
