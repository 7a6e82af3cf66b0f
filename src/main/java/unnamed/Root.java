package unnamed;

/** The root that owns a tree of layout nodes. */
public interface Root {
}
