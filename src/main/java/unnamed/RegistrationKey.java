/*
 * A one-method interface exposing whatever object serves as the key.
 */
package unnamed;

/** What ScanReceiverController.registerCallback files a callback under: its key. */
public interface RegistrationKey {
    Object getKey();
}
