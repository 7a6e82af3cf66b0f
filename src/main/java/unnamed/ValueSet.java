package unnamed;

/** The values read in one observed scope. */
public final class ValueSet {
}
