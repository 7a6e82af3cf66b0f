package unnamed;

/** the action ContentKt.renderContent is handed; no file shows more of it. */
public interface ContentAction {
}
