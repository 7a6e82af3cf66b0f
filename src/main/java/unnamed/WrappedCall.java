/*
 * Client call built around a response body already held as bytes: it wraps the request and a
 * response serving that body, and it reports ready once constructed.
 */
package unnamed;

import io.ktor.client.HttpClient;

public final class WrappedCall extends ClientCall {
    public final boolean allowDoubleReceive;

    public WrappedCall(HttpClient client, ClientRequest request, ClientResponse response, byte[] body) {
        super(client);
        this.request = new SavedRequest(this, request);
        this.response = new ClientResponse(this, body, response);
        // The declared content length is checked against the byte count, with the request method
        // passed along, after both wrappers exist.
        ContentLengthChecks.check(ResponseHeaders.contentLength(response), body.length, request.getMethod());
        allowDoubleReceive = true;
    }

    @Override
    public final boolean isReady() {
        return allowDoubleReceive;
    }
}
