package unnamed;

/**
 * A message class made by the protobuf compiler.
 */
public abstract class GeneratedProtoMessage extends ProtoMessage {
}
