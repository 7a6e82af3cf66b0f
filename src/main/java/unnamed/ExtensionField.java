/*
 * Adds nothing to ExtensionSpec: the four constructor values go straight to the parent, so it
 * behaves exactly like it.
 */
package unnamed;

/**
 * An extension of a Kotlin metadata message, as the metadata readers use it.
 */
public final class ExtensionField extends ExtensionSpec {
    public ExtensionField(MessageBase containingType, Object defaultValue, MessageBase messageDefaultInstance, ExtensionDescriptor descriptor) {
        super(containingType, defaultValue, messageDefaultInstance, descriptor);
    }
}
