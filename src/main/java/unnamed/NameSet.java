package unnamed;

import java.util.LinkedHashSet;

/** Names in the order they were first added. */
public final class NameSet extends LinkedHashSet<String> {
}
