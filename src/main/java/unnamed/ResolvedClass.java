package unnamed;

/** A kotlin-reflect class descriptor. */
public interface ResolvedClass {
}
