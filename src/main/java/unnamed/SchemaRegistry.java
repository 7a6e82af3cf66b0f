/*
 * Hands out the same size calculator whatever class is asked for. It casts each message to
 * ProtoMessage and asks the message for its size.
 */
package unnamed;

/**
 * Finds the schema of a message class.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }

    public SizeCalculator schemaFor(Class messageClass) {
        return message -> ((ProtoMessage) message).computeSize(null);
    }
}
