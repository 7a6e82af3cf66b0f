/*
 * Wraps a byte array as content with a media type, and uses MediaTypeDefaults.FALLBACK when none
 * is given; the size is the array length, recorded at construction.
 */
package unnamed;

public final class ByteContent extends BytesContentBase {
    public final Object data;
    public final MediaType mediaType;
    public final long size;

    public ByteContent(MediaType mediaType, Object data) {
        this.data = data;
        if (mediaType == null) {
            MediaType primary = MediaTypeDefaults.PRIMARY;
            mediaType = MediaTypeDefaults.FALLBACK;
        }
        this.mediaType = mediaType;
        // data must be a byte[], or this cast throws ClassCastException during construction.
        this.size = ((byte[]) data).length;
    }

    @Override
    public final Long getSize() {
        return this.size;
    }

    @Override
    public final MediaType getMediaType() {
        return this.mediaType;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) this.data;
    }
}
