/*
 * A closed-channel result that carries its optional cause; toString shows the cause, giving
 * "Closed(null)" when there is none.
 */
package unnamed;

/**
 * Marks a channel result of a closed channel, with the cause it was closed with, if any.
 */
public final class ClosedMarker extends AbsentMarker {
    public final Throwable cause;

    public ClosedMarker(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + this.cause + ")";
    }
}
