package unnamed;

/** The base of a tool's schema objects, as EmptyToolSchemaSerializer extends it: it holds nothing of its own. */
public abstract class SchemaBase {
}
