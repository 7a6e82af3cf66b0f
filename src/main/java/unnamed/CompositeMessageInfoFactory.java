/*
 * factories is a public mutable array, and nothing here reads it.
 */
package unnamed;

/** Protobuf's factory that asks each of its factories in turn. */
public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;
}
