package unnamed;

/** A constant value of an expression message (PrefsMessage field 3), with its wire number. */
public enum BoolValue {
    TRUE(0), FALSE(1), NULL(2);

    public final int number;

    BoolValue(int number) {
        this.number = number;
    }
}
