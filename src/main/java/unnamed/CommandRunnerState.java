package unnamed;

/** The state a command runner (ContextFactory.create) shows and hands to its callbacks; no file shows more of it. */
public interface CommandRunnerState {
}
