package unnamed;

import okio.ByteString;

/** Hands on to okio's ByteString factories. */
public final class ByteDataFactory {
    private ByteDataFactory() {
    }

    public static ByteData fromUtf8(String text) {
        return new ByteData(ByteString.encodeUtf8(text));
    }
}
