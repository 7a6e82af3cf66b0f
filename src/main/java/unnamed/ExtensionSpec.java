/*
 * Holds the fixed facts about one extension; all four fields are final. ExtensionRegistry files a
 * spec under its descriptor's number and its containingType.
 */
package unnamed;

/**
 * One extension of a message type (protobuf's GeneratedExtension): the containing type's default
 * instance, the value an absent extension gives, the default instance of a message-typed value,
 * and the field descriptor. Values are stored as they are read.
 */
public class ExtensionSpec {
    public final MessageBase containingType;
    public final Object defaultValue;
    public final MessageBase messageDefaultInstance;
    public final ExtensionDescriptor descriptor;

    public ExtensionSpec(MessageBase containingType, Object defaultValue, MessageBase messageDefaultInstance, ExtensionDescriptor descriptor) {
        this.containingType = containingType;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
    }

    /**
     * Both conversions are identities with no enum or message mapping: an x passed in comes back
     * as the same x.
     */
    public final Object fromStoredType(Object value) {
        return value;
    }

    public final Object toStoredType(Object value) {
        return value;
    }
}
