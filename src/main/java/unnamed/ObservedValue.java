package unnamed;

/** A value a Listener is told about. */
public interface ObservedValue {
}
