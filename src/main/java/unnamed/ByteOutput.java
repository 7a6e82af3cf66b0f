package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.io.ByteArrayOutputStream;

/** Bytes written out, then taken as a ByteChunk (protobuf's ByteString.Output). */
public final class ByteOutput extends ByteArrayOutputStream {
    public ByteChunk toChunk() {
        return new ByteChunk(ByteString.copyFrom(toByteArray()));
    }
}
