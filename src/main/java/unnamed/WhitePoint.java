/*
 * Immutable pair of float x and y with value equality, hashing, text form and conversion to an XYZ
 * triple with the middle value fixed at 1.
 */
package unnamed;

public final class WhitePoint {

    public final float x;
    public final float y;

    public WhitePoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    /**
     * Returns [x/y, 1, (1 - x - y)/y]; x 0.25 and y 0.5 give [0.5, 1, 0.5], and y of 0 gives
     * infinite or NaN parts.
     */
    public final float[] toXyz() {
        float f3 = 1.0f;
        return new float[]{this.x / this.y, f3, ((f3 - this.x) - this.y) / this.y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("WhitePoint(x=").append(this.x).append(", y=").append(this.y).append(')').toString();
    }
}
