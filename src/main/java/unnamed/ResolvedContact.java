/*
 * An immutable name and number pair with value equality: two instances are equal when both strings
 * are equal. hashCode combines them as name hash × 31 + number hash, which keeps it consistent
 * with equals. Both fields must be non-null, because hashCode and equals call methods on them.
 */
package unnamed;

public final class ResolvedContact {
    public final String name;
    public final String number;

    public ResolvedContact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String toString() {
        return AppLog.concatFive("ResolvedContact(name=", this.name, ", number=", this.number, ")");
    }

    @Override
    public final int hashCode() {
        int hc = this.name.hashCode();
        hc = ((hc * 31) + this.number.hashCode());
        return hc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ResolvedContact) {
                ResolvedContact contact = (ResolvedContact) other;
                if (this.name.equals(contact.name)) {
                    if (this.number.equals(contact.number)) return true;
                }
            }
            return false;
        }
    }
}
