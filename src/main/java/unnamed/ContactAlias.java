/*
 * An immutable record of a contact's lookup key, name and number, plus the saved phrase and the
 * number's type when they are known.
 */
package unnamed;

/**
 * The contact a spoken phrase stands for.
 */
public final class ContactAlias {
    public final String lookupKey;
    public final String name;
    public final String number;
    /** The phrase this contact is saved under, where it is listed with it ("" otherwise). */
    public final String alias;
    /** The number's type, where it was looked up. */
    public final NumberKind kind;

    public ContactAlias(String lookupKey, String name, String number) {
        // The three-argument form fills in an empty alias and NumberKind.UNKNOWN, so neither field
        // is ever null.
        this(lookupKey, name, number, "", NumberKind.UNKNOWN);
    }

    public ContactAlias(String lookupKey, String name, String number, String alias, NumberKind kind) {
        this.lookupKey = lookupKey;
        this.name = name;
        this.number = number;
        this.alias = alias;
        this.kind = kind;
    }
}
