/*
 * Generic transport contract: start, request mapping a message of type M to a result of type R,
 * and close.
 */
package unnamed;

public interface Transport<M, R> {
    void close();

    R request(M message);

    void start();
}
