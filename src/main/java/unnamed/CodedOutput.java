package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf wire format through protobuf's CodedOutputStream; the one-argument writes put
 * the value without a tag.
 */
public class CodedOutput extends ProtoWriter {
    /** What nested messages are written through. */
    public Object writer;

    public CodedOutput(CodedOutputStream output) {
        super(output);
    }

    public static CodedOutput create(OutputStream stream, int bufferSize) {
        return new CodedOutput(CodedOutputStream.newInstance(stream, bufferSize));
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        this.output.writeTag(fieldNumber, wireType);
    }

    public void writeVarint(int value) throws IOException {
        this.output.writeUInt32NoTag(value);
    }

    public void writeFixed64(long value) throws IOException {
        this.output.writeFixed64NoTag(value);
    }

    public void writeFixed32(int value) throws IOException {
        this.output.writeFixed32NoTag(value);
    }

    public void writeUInt64(long value) throws IOException {
        this.output.writeUInt64NoTag(value);
    }

    public void writeInt32(int value) throws IOException {
        this.output.writeInt32NoTag(value);
    }

    public void writeUInt32(int value) throws IOException {
        this.output.writeUInt32NoTag(value);
    }

    public void writeByte(byte value) throws IOException {
        this.output.write(value);
    }

    public void writeBytes(ByteString value) throws IOException {
        this.output.writeBytesNoTag(value);
    }

    public void writeString(String value) throws IOException {
        this.output.writeStringNoTag(value);
    }

    public void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        this.output.writeRawBytes(value, offset, length);
    }

    public void flush() throws IOException {
        this.output.flush();
    }
}
