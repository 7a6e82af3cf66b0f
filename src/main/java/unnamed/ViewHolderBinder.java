package unnamed;

/** Makes a holder (ReferenceAdapter 13); the first commit shows no more of it. */
public interface ViewHolderBinder {
    Object createHolder();
}
