package unnamed;

/** How a load ended. */
public abstract class LoadOutcome {
}
