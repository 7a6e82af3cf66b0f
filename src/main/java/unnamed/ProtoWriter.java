/*
 * Wraps a datastore-protobuf CodedOutputStream in one final public field, so encoding code can
 * pass a single holder around.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

/**
 * The output a message is encoded to (protobuf's CodedOutputStream).
 */
public class ProtoWriter {
    public final CodedOutputStream output;

    public ProtoWriter(CodedOutputStream output) {
        this.output = output;
    }
}
