/*
 * Holds the JSON format and the discriminator key shared by tree decoders. It declares the lookups
 * a concrete decoder supplies: the name of element i, the node for a name, the current node and
 * the next index.
 */
package unnamed;

/**
 * Decodes a JSON tree element by element (kotlinx.serialization-json AbstractJsonTreeDecoder): a subclass names the
 * elements, finds the node of a name and picks the next element index.
 */
public abstract class TreeDecoderBase {
    public final JsonFormat json;
    public final String polymorphicDiscriminator;

    public TreeDecoderBase(JsonFormat json, String polymorphicDiscriminator) {
        this.json = json;
        this.polymorphicDiscriminator = polymorphicDiscriminator;
    }

    /** The node of the element named tag. */
    public abstract JsonNode getDescriptor(String tag);

    /** The node being decoded. */
    public abstract JsonNode getList();

    /**
     * The name under which element i of the descriptor is looked up in the current node.
     */
    public abstract String elementName(ElementDescriptor descriptor, int i);

    /** The index of the next element to decode, or -1 at the end. */
    public abstract int nextIndex(ElementDescriptor descriptor);
}
