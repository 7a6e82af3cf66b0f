package unnamed;

/** A key whose value a layout node provides and its descendants observe. */
public abstract class ObservedKey {
}
