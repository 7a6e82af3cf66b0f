/*
 * Ktor call whose double-receive permission comes from the overridable isReady. It returns false
 * here, so a second body read is refused unless a subclass returns true.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

/** Ktor's HttpClientCall: one request and its response; isReady tells whether the body may be received twice. */
public class ClientCall extends HttpClientCall {
    public ClientCall(HttpClient client) {
        super(client);
    }

    public boolean isReady() {
        return false;
    }

    @Override
    protected final boolean getAllowDoubleReceive() {
        return isReady();
    }
}
