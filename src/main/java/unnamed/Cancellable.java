package unnamed;

/** Something that can be cancelled. */
public interface Cancellable {
    void cancel();
}
