/*
 * A single-method interface; each createHolder call returns a holder typed as Object.
 */
package unnamed;

/** Makes a holder (ReferenceAdapter 13). */
public interface ViewHolderBinder {
    Object createHolder();
}
