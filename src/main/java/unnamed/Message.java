package unnamed;

/** A message that TaggedLambda kind 6 handles in its own coroutine. */
public final class Message {
}
