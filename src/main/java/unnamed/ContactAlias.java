package unnamed;

/**
 * The contact a spoken phrase stands for.
 */
public final class ContactAlias {
    public final String lookupKey;
    public final String name;
    public final String number;

    public ContactAlias(String lookupKey, String name, String number) {
        this.lookupKey = lookupKey;
        this.name = name;
        this.number = number;
    }
}
