package unnamed;

/** The lookahead side of a measure pass. */
public interface Backing {
}
