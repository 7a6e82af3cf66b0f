package unnamed;

/** Protobuf's MessageInfoFactory: a source of the schema information of message classes. */
public interface MessageInfoFactory {
}
