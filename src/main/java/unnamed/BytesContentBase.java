package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;

/** Ktor's OutgoingContent.ByteArrayContent: a body held as one byte array. */
public abstract class BytesContentBase extends OutgoingContent.ByteArrayContent {
    public abstract Long getSize();

    public abstract MediaType getMediaType();

    public abstract byte[] getBytes();

    @Override
    public final byte[] bytes() {
        return getBytes();
    }

    @Override
    public Long getContentLength() {
        return getSize();
    }

    @Override
    public ContentType getContentType() {
        MediaType mediaType = getMediaType();
        return mediaType != null ? mediaType.contentType : null;
    }
}
