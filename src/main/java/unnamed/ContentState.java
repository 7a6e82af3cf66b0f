package unnamed;

/** the state ContentKt.renderContent is handed; no file shows more of it. */
public interface ContentState {
}
