package unnamed;

import java.time.ZoneId;

/**
 * A time zone that parsed times are read in.
 */
public final class Tag {
    public static final Tag DEFAULT = systemDefault();

    public final ZoneId zone;

    public Tag(ZoneId zone) {
        this.zone = zone;
    }

    public static Tag systemDefault() {
        return new Tag(ZoneId.systemDefault());
    }
}
