/*
 * Never instantiated; only the class and its name are used.
 */
package unnamed;

/** The class whose name, cut at the first ClassNameSuffixes ending, names NetworkConfig's logger. */
public final class NetworkClient {
    private NetworkClient() {
    }
}
