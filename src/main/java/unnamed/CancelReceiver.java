/*
 * Two separate close paths: dismissal, and notice that cancelling happened.
 */
package unnamed;

/** Something a cancel action closes: dismissed, or told it was cancelled. */
public interface CancelReceiver {
    void dismiss();

    void onCancel();
}
