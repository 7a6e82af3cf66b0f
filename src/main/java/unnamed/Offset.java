package unnamed;

/** A 2D offset, x and y packed as float bits in the high and low halves of a long. */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
