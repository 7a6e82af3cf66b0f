package unnamed;

import java.util.ArrayDeque;

/**
 * A first-in first-out queue of messages.
 */
public final class MessageQueue extends ArrayDeque<Object> {
}
