package unnamed;

/** The argument an Insertion's executor runs with. */
public final class Arg {
}
