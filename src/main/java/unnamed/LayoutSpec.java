package unnamed;

/** A layout description that a LayoutSpecState starts from. */
public class LayoutSpec {
}
