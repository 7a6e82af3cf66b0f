/*
 * Wraps a message as a WeatherResult case. Equality, hash and string form all come from that
 * message, and equals accepts the same instance or any other BadKey whose message is equal.
 */
package unnamed;

public final class BadKey extends WeatherResult {
    public final String message;

    public BadKey(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BadKey) {
                BadKey badKey = (BadKey) other;
                return this.message.equals(badKey.message);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return BinaryUtils.concatThree("BadKey(message=", this.message, ")");
    }
}
