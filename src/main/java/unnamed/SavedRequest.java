/*
 * Presents an existing request as belonging to another call. getCall returns the call given at
 * construction, while the method, URL, attributes, content and headers are fetched from origin on
 * each access. Nothing is copied, so callers always see whatever origin returns at the time they
 * read it.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;

/** A request kept with a saved call (Ktor's SavedHttpRequest): the original request, seen from that call. */
public final class SavedRequest implements HttpRequest {
    private final HttpClientCall call;
    private final HttpRequest origin;

    public SavedRequest(HttpClientCall call, HttpRequest origin) {
        this.call = call;
        this.origin = origin;
    }

    /**
     * This is the one member not taken from origin, so code holding this request reaches the saved
     * call rather than the call origin belongs to.
     */
    @Override
    public HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public HttpMethod getMethod() {
        return this.origin.getMethod();
    }

    @Override
    public Url getUrl() {
        return this.origin.getUrl();
    }

    @Override
    public Attributes getAttributes() {
        return this.origin.getAttributes();
    }

    @Override
    public OutgoingContent getContent() {
        return this.origin.getContent();
    }

    @Override
    public Headers getHeaders() {
        return this.origin.getHeaders();
    }
}
