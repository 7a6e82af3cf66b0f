/*
 * Adapts a CodedOutputStream, passed up to ProtoWriter and used as output, to the writes that
 * messages make when they serialise themselves. The NoTag writes put bare values and leave the tag
 * to writeTag. writeInt, writeEnum and writeMessage put tag and value together and rethrow
 * IOException unchecked. computeMessageSize and writeMessage must agree: both size a message field
 * as tag, length varint and body. writeMessage then hands this object to message.writeTo, so the
 * body lands in the same stream.
 */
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

    /**
     * bufferSize is the stream's own buffer; bytes reach the OutputStream when that buffer fills
     * or on flush.
     */
    public static CodedOutput create(OutputStream stream, int bufferSize) {
        return new CodedOutput(CodedOutputStream.newInstance(stream, bufferSize));
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        this.output.writeTag(fieldNumber, wireType);
    }

    /**
     * Same encoding as writeUInt32: an unsigned varint, so a negative int takes five bytes.
     */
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

    /**
     * A negative value is sign-extended to ten bytes: -1 takes ten bytes here but five through
     * writeUInt32.
     */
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

    /**
     * Until this runs, written bytes may still sit in the buffer.
     */
    public void flush() throws IOException {
        this.output.flush();
    }

    public static int computeIntSize(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    /**
     * Field 1 with a 300-byte message: 1 tag byte, 2 length bytes and 300 body bytes give 303.
     */
    public static int computeMessageSize(int fieldNumber, WritableMessage message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public void writeInt(int fieldNumber, int value) {
        try {
            this.output.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void writeEnum(int fieldNumber, int value) {
        try {
            this.output.writeEnum(fieldNumber, value);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A message field: its tag, its length, then the message. */
    public void writeMessage(int fieldNumber, WritableMessage message) {
        try {
            // Wire type 2 is length-delimited, so the length goes before the body;
            // getSerializedSize must match what writeTo then writes, or the field is malformed.
            this.output.writeTag(fieldNumber, 2);
            this.output.writeUInt32NoTag(message.getSerializedSize());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        message.writeTo(this);
    }

    /** The bytes as they are, with no tag or length. */
    public void writeBytes(ByteChunk bytes) {
        try {
            // Unlike writeBytes(ByteString), no length prefix goes before the bytes.
            this.output.writeRawBytes(bytes.bytes);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
