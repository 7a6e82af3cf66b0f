/*
 * Has two outcomes only; no constant stands for success or for an unencrypted backup.
 */
package unnamed;

/** An encrypted backup that needs a password (MISSING) or was given a wrong one (WRONG). */
public enum PasswordResult {
    MISSING,
    WRONG
}
