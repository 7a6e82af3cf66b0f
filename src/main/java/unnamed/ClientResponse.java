/*
 * Stands in for a response with its body kept as a byte array, so the body can be read more than
 * once. The constructor snapshots the status, version, timestamps, headers and coroutine context
 * from the origin once, and the getters return those fixed values along with the given call.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;

/** A response whose body is held in memory (Ktor's SavedHttpResponse): the original's status and headers, and the saved body. */
public class ClientResponse extends HttpResponse {
    private final HttpClientCall call;
    private final byte[] body;
    private final HttpStatusCode status;
    private final HttpProtocolVersion version;
    private final GMTDate requestTime;
    private final GMTDate responseTime;
    private final Headers headers;
    private final CoroutineContext coroutineContext;

    public ClientResponse(HttpClientCall call, byte[] body, HttpResponse origin) {
        this.call = call;
        // The array reference is kept rather than copied, so later changes to the array show in
        // later reads.
        this.body = body;
        this.status = origin.getStatus();
        this.version = origin.getVersion();
        this.requestTime = origin.getRequestTime();
        this.responseTime = origin.getResponseTime();
        this.headers = origin.getHeaders();
        this.coroutineContext = origin.getCoroutineContext();
    }

    @Override
    public HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public HttpStatusCode getStatus() {
        return this.status;
    }

    @Override
    public HttpProtocolVersion getVersion() {
        return this.version;
    }

    @Override
    public GMTDate getRequestTime() {
        return this.requestTime;
    }

    @Override
    public GMTDate getResponseTime() {
        return this.responseTime;
    }

    @Override
    public Headers getHeaders() {
        return this.headers;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public ByteReadChannel getRawContent() {
        // Each call wraps the whole array in a new channel starting at offset 0, so every read
        // sees the full body; a 3-byte body gives a channel of all 3 bytes each time.
        return ByteChannelCtorKt.ByteReadChannel(this.body, 0, this.body.length);
    }
}
