/*
 * Holds the extension state of builders of extendable messages; the building behaviour itself
 * comes from subclasses.
 */
package unnamed;

/**
 * A builder of a message with extensions. It starts with the shared empty set, which it may not
 * change while extensionsMutable is false.
 */
public abstract class ExtendableBuilder implements MessageBuilderBase {
    public ExtensionFieldSet extensions = ExtensionFieldSet.EMPTY;
    public boolean extensionsMutable;
}
