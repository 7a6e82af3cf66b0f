/*
 * An abstract message whose subclasses must supply the default instance of their type.
 */
package unnamed;

/**
 * A generated message of the shaded protobuf-lite copy (GeneratedMessageLite): it knows the
 * default instance of its type.
 */
public abstract class GeneratedMessage extends MessageBase {
    public abstract MessageBase getDefaultInstanceForType();
}
