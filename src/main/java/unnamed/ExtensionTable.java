package unnamed;

/** The extensions a message parse may meet (protobuf's ExtensionRegistryLite); the messages read here have none. */
public class ExtensionTable {
}
