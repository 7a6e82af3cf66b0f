package unnamed;

/** The options a command runner (ContextFactory.create) is handed; no file shows more of it. */
public interface CommandOptions {
}
