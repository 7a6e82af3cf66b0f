package unnamed;

/** The insets a WrapperAdapter wraps. */
public interface InsetsDelegate extends InsetsSnapshot, HeaderKey {
}
