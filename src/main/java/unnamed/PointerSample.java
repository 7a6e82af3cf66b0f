/*
 * Holds one pointer's sample as eleven final fields set in constructor order. The four long
 * position and scroll fields each pack two floats, so they must be unpacked rather than used as
 * numbers.
 */
package unnamed;

import java.util.List;

/** One pointer of a pointer input event: positions and scroll packed like an Offset, the type code as PointerType. */
public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * Stored as given, not copied, so later changes the caller makes to that list show through
     * here.
     */
    public final List historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    public PointerSample(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, List historical, long scrollDelta, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }
}
