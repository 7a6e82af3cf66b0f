/*
 * Holds the text left over after a match and uses that one string for equality, hashing and
 * printing.
 */
package unnamed;

public final class MatchRemainder {
    public final String remainder;

    public MatchRemainder(String remainder) {
        this.remainder = remainder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so only other MatchRemainder
        // objects can be equal.
        if (!(obj instanceof MatchRemainder)) {
            return false;
        }
        // Two holders match when StringUtil.areEqual finds their remainders equal.
        if (StringUtil.areEqual(this.remainder, ((MatchRemainder) obj).remainder)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.remainder.hashCode();
    }

    @Override
    public final String toString() {
        return BinaryUtils.concat("Match(remainder=", this.remainder, ")");
    }
}
