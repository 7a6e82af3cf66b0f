/*
 * Maps packed points between two layout coordinate systems for hit-testing text. mapForward
 * converts a point given in end's coordinates into start's, and mapBackward does the reverse. Both
 * return the point unchanged unless start and end are both set and attached. indexAt and contains
 * build on clampPoint and mapForward to find a character offset, or to test whether a point lies
 * on a line of the layout snapshot. start begins null, so every mapping is the identity until
 * start is assigned.
 */
package unnamed;

public final class RangeMapper {
    public final TextLayoutSnapshot bounds;
    public Coordinates start;
    public Coordinates end;

    public RangeMapper(TextLayoutSnapshot bounds, Coordinates end) {
        this.bounds = bounds;
        this.start = null;
        this.end = end;
    }

    /**
     * The fallback returns the input as it is, so a detached start gives raw coordinates rather
     * than a failure.
     */
    public final long mapForward(long point) {
        long pointAtMap;

        Coordinates startRect = this.start;

        if (startRect != null) {
            boolean isValid = !startRect.isAttached();
            if (isValid) {
                startRect = null;
            }

            if (startRect != null) {
                Coordinates destRect = this.end;
                if (destRect != null) {
                    isValid = !(destRect.isAttached());
                    if (isValid) {
                        destRect = null;
                    }

                    if (destRect != null) {
                        pointAtMap = startRect.localPositionOf(destRect, point);
                    } else { pointAtMap = point; }
                } else { pointAtMap = point; }
            } else { pointAtMap = point; }
        } else { pointAtMap = point; }
        return pointAtMap;
    }

    public final long mapBackward(long point) {
        long pointAtMap;

        Coordinates startRect = this.start;
        if (startRect != null) {
            boolean isValid = !startRect.isAttached();
            if (isValid) {
                startRect = null;
            }

            if (startRect != null) {
                Coordinates destRect = this.end;
                if (destRect != null) {
                    isValid = !destRect.isAttached();
                    if (isValid) {
                        destRect = null;
                    }

                    if (destRect != null) {
                        pointAtMap = destRect.localPositionOf(startRect, point);
                    } else { pointAtMap = point; }
                } else { pointAtMap = point; }
            } else { pointAtMap = point; }
        } else { pointAtMap = point; }
        return pointAtMap;
    }

    /**
     * With clamp set, the point is first limited to the bounds from clampPoint, so a position
     * outside them still resolves to an offset near the edge.
     */
    public final int indexAt(long position, boolean clamp) {
        long clampedPosition = clamp ? clampPoint(position) : position;
        long offsetPos = mapForward(clampedPosition);

        return this.bounds.paragraphs.offsetForPosition(offsetPos);
    }

    /**
     * A point packs two float bit patterns: x in the high 32 bits and y in the low 32. The bounds
     * come from end.localBoundingBoxOf(start, true) when start is attached and end is set. When
     * start is null or detached, or end is null, the bounds stay Bounds.EMPTY. Each axis is then
     * clamped separately: with left 0 and right 100, x = 120 becomes 100, while a y inside its
     * range is kept.
     */
    public final long clampPoint(long point) {
        Coordinates container = this.start;
        int x1 = (int) (point >> 32);
        int y1 = (int) (point & 4294967295L);

        Bounds bounds = Bounds.EMPTY;

        if (container != null) {
            Bounds intersect;
            if (container.isAttached()) {
                Coordinates otherContainer = this.end;
                if (otherContainer != null) {
                    intersect = otherContainer.localBoundingBoxOf(container, true);
                } else {
                    intersect = null;
                }
            } else {
                intersect = bounds;
            }
            if (intersect != null) {
                bounds = intersect;
            }
        }

        float clampedX;
        float rawX1 = Float.intBitsToFloat(x1);
        if (!(rawX1 < bounds.left)) {
            float rawX = Float.intBitsToFloat(x1);
            if (!(rawX > bounds.right)) {
                clampedX = Float.intBitsToFloat(x1);
            } else {
                clampedX = bounds.right;
            }
        } else {
            clampedX = bounds.left;
        }

        float clampedY;
        float rawY1 = Float.intBitsToFloat(y1);
        if (!(rawY1 < bounds.top)) {
            float rawY = Float.intBitsToFloat(y1);
            if (!(rawY > bounds.bottom)) {
                clampedY = Float.intBitsToFloat(y1);
            } else {
                clampedY = bounds.bottom;
            }
        } else {
            clampedY = bounds.top;
        }

        // Pack x into the high and y into the low 32 bits.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    /**
     * True when the clamped, mapped point falls within the horizontal extent of the line found for
     * its y, with both line ends inclusive. Example: a line spanning 10 to 50 contains x = 30 but
     * not x = 60.
     */
    public final boolean contains(long position) {
        long position2 = clampPoint(position);
        long offsetPos = this.mapForward(position2);
        int p1 = (int)(offsetPos & 4294967295L);
        float p2 = Float.intBitsToFloat(p1);
        TextLayoutSnapshot tightRects = this.bounds;
        int lineCounted = tightRects.paragraphs.lineForVertical(p2);

        int x = (int) (offsetPos >> 32);

        float lineLeftX = Float.intBitsToFloat(x);
        float lineRightX = tightRects.lineLeft(lineCounted);
        boolean bl = (lineLeftX >= lineRightX);

        if (bl) {
            float rightX = Float.intBitsToFloat(x);
            float rightX2 = tightRects.lineRight(lineCounted);
            bl = rightX <= rightX2;
            if (bl) {
                return true;
            }
        }

        return false;
    }
}
