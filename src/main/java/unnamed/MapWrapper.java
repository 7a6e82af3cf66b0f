/*
 * Pairs a fixed map reference with a matcher that callers may replace at any time.
 */
package unnamed;

import java.util.Map;

/** Wraps a map. */
public final class MapWrapper {
    public final Map map;

    /** Decides which values are accepted; null accepts every value. */
    public Matcher matcher;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
