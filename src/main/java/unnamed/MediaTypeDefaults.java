/*
 * Two shared MediaType constants that are built once when the class loads; the private constructor
 * keeps the class from being instantiated.
 */
package unnamed;

import io.ktor.http.ContentType;

/** Ktor's application/* content types: the application/* wildcard and application/octet-stream. */
public final class MediaTypeDefaults {
    public static final MediaType PRIMARY = new MediaType(ContentType.Application.INSTANCE.getAny());
    public static final MediaType FALLBACK = new MediaType(ContentType.Application.INSTANCE.getOctetStream());

    private MediaTypeDefaults() {
    }
}
