package unnamed;

/** An observed key holding a float value. */
public abstract class Observable extends ObservedKey {
}
