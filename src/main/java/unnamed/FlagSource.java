package unnamed;

/** Something that holds flags. */
public interface FlagSource {
}
