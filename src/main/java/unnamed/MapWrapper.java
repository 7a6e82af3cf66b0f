package unnamed;

import java.util.Map;

/** Wraps a map. */
public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
