package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** Immutable bytes (protobuf's ByteString). */
public final class ByteChunk {
    public static final ByteChunk EMPTY = new ByteChunk(ByteString.EMPTY);

    public final ByteString bytes;

    public ByteChunk(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return this.bytes.size();
    }

    public ByteChunk concat(ByteChunk other) {
        return new ByteChunk(this.bytes.concat(other.bytes));
    }
}
