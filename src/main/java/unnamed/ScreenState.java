package unnamed;

/** The state Checks.show and Panels.show are handed; no file shows more of it. */
public interface ScreenState {
}
