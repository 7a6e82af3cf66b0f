/*
 * Holds one Ktor ContentType in a final field, and its toString returns that content type's own
 * text.
 */
package unnamed;

import io.ktor.http.ContentType;

/** Hands on to Ktor's ContentType. */
public final class MediaType {
    public final ContentType contentType;

    public MediaType(ContentType contentType) {
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return this.contentType.toString();
    }
}
