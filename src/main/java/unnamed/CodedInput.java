/*
 * Wraps a CodedInputStream for message parsers, turning the IOException from most reads into
 * UncheckedIOException, while readTag, readInt and readMessage still throw IOException.
 * readMessage parses a nested message: it reads the length, confines the stream to it with
 * pushLimit, and hands this object to the parser. It then checks that the parse ended at the limit
 * and restores the outer limit, with recursionDepth raised for the parse.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads protobuf wire format through protobuf's CodedInputStream; a read failure comes out as an
 * UncheckedIOException. recursionDepth counts the nested messages being merged, at most
 * RECURSION_LIMIT.
 */
public class CodedInput {
    public static final int RECURSION_LIMIT = 100;
    public final CodedInputStream input;
    /**
     * Starts at 0; readMessage raises it for the parse of each nested message and lowers it
     * afterwards.
     */
    public int recursionDepth;

    public CodedInput(CodedInputStream input) {
        this.input = input;
    }

    public int readRawVarint32() {
        try {
            return this.input.readRawVarint32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the previous limit, which popLimit must get back once the nested part is read, so
     * limits nest like a stack.
     */
    public int pushLimit(int length) {
        try {
            return this.input.pushLimit(length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void popLimit(int oldLimit) {
        this.input.popLimit(oldLimit);
    }

    public int getBytesUntilLimit() {
        return this.input.getBytesUntilLimit();
    }

    /** Skips the field of this tag, copying it to unknownFields when that is given. */
    public boolean skipField(int tag, CodedOutput unknownFields) {
        // The boolean is the stream's own: false when the tag ends a group, true when a field was
        // skipped.
        try {
            return unknownFields != null ? this.input.skipField(tag, unknownFields.output) : this.input.skipField(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void checkLastTagWas(int value) {
        try {
            this.input.checkLastTagWas(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void checkRecursionLimit() {
        // The check runs before the depth rises, so a nested message is read only while fewer than
        // 100 are open: nesting level 100 parses, level 101 throws.
        if (this.recursionDepth >= RECURSION_LIMIT) {
            throw new UncheckedIOException(new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit."));
        }
    }

    /** The next field's tag, 0 at the end of the input. */
    public int readTag() throws IOException {
        return this.input.readTag();
    }

    public int readInt() throws IOException {
        return this.input.readInt32();
    }

    /** A length-delimited message, parsed by parser within its length. */
    public Object readMessage(MessageParser parser, ExtensionTable registry) throws IOException {
        // The length varint is read before the limit is pushed, so its bytes count against the
        // outer limit.
        int length = this.input.readRawVarint32();
        checkRecursionLimit();
        int oldLimit = this.input.pushLimit(length);
        this.recursionDepth++;
        Object message = parser.parsePartialFrom(this, registry);
        // A last tag of 0 means the parser stopped at the pushed limit; any other last tag throws
        // InvalidProtocolBufferException.
        this.input.checkLastTagWas(0);
        this.recursionDepth--;
        // Restoring the old limit lets the outer parse go on past the nested bytes.
        this.input.popLimit(oldLimit);
        return message;
    }
}
