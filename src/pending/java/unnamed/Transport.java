package unnamed;

/**
 * Sends outgoing messages; each request yields a stream of responses.
 */
public interface Transport {
    void close();

    ResponseStream request(OutgoingMessage message);

    void start();
}
