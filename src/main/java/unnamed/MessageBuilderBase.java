/*
 * A two-step builder contract: merge fields from a coded input using an extension registry, then
 * take the partial message; mergeFrom returns a builder, so the two calls chain.
 */
package unnamed;

/**
 * A message builder of the shaded protobuf-lite copy: merges fields read from the input and
 * builds the message without checking required fields.
 */
public interface MessageBuilderBase {
    MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry);

    ProtoMessage buildPartial();
}
