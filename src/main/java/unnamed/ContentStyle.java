package unnamed;

/** the style ContentKt.renderContent is handed; no file shows more of it. */
public interface ContentStyle {
}
