package unnamed;

import okio.ByteString;

/** Hands on to okio's ByteString: an immutable byte sequence; data is its backing array. */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(ByteString.EMPTY);

    public final ByteString bytes;
    public final byte[] data;
    /** The text the bytes were encoded from, when made from one. */
    public String utf8;

    public ByteData(ByteString bytes) {
        this.bytes = bytes;
        this.data = bytes.getData$okio();
    }

    public ByteData(byte[] data) {
        this(ByteString.Companion.of(data, 0, data.length));
    }
}
