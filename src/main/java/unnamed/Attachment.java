package unnamed;

/** A value that must be present: the check only rejects null. */
public final class Attachment {
}
