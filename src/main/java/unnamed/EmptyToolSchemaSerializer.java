/*
 * Exposes one shared instance of a SchemaBase subclass that declares no other members.
 */
package unnamed;

public final class EmptyToolSchemaSerializer extends SchemaBase {

    public static final EmptyToolSchemaSerializer INSTANCE = new EmptyToolSchemaSerializer();

}
