package unnamed;

/** The style of a directive's action button (ContentWrapper); no file shows more of it. */
public interface ActionStyle {
}
