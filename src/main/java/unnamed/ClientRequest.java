package unnamed;

import io.ktor.client.request.HttpRequest;

/** A Ktor client request (HttpRequest). */
public interface ClientRequest extends HttpRequest {
}
