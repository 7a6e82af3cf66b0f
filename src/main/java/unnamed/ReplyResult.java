package unnamed;

/** The outcome of a reply; ReplySuccess is the one that succeeded. */
public abstract class ReplyResult {
}
