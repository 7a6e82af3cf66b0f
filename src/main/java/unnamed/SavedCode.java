/*
 * Holds one saved entry as an immutable record: id, label, alias, format, data text and a creation
 * time in epoch milliseconds. The constructor rejects null for every reference field, and
 * equality, hashing and the string form all cover the same six fields, so two entries are equal
 * only when every field matches.
 */
package unnamed;

public final class SavedCode {
    public final String id;
    public final String label;
    public final String alias;
    public final SavedFormat format;
    public final String data;
    public final long createdAtEpochMs;

    public SavedCode(String id, String label, String alias, SavedFormat format, String data, long createdAtEpochMs) {
        // getClass on a null argument throws NullPointerException, so construction fails before
        // any field is assigned.
        id.getClass();
        label.getClass();
        alias.getClass();
        format.getClass();
        data.getClass();
        this.id = id;
        this.label = label;
        this.alias = alias;
        this.format = format;
        this.data = data;
        this.createdAtEpochMs = createdAtEpochMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SavedCode)) {
            return false;
        } else {
            SavedCode that = (SavedCode) other;
            if (!StringUtil.areEqual(this.id, that.id)) {
                return false;
            } else if (!StringUtil.areEqual(this.label, that.label)) {
                return false;
            } else if (!StringUtil.areEqual(this.alias, that.alias)) {
                return false;
            } else if (this.format != that.format) {
                return false;
            } else if (!StringUtil.areEqual(this.data, that.data)) {
                return false;
            } else {
                return this.createdAtEpochMs == that.createdAtEpochMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The timestamp's hash is added at the end instead of being multiplied in with the rest.
        int hash = Long.hashCode(this.createdAtEpochMs);
        // Folds id, label, alias and format in that order, multiplying by 31 between steps; data
        // is folded in on the next line.
        int hash1 = (this.format.hashCode() + ObjectUtils.hashCombineString(this.alias, ObjectUtils.hashCombineString(this.label, this.id.hashCode() * 31, 31), 31)) * 31;
        int hash2 = ObjectUtils.hashCombineString(this.data, hash1, 31);
        return hash + hash2;
    }

    @Override
    public final String toString() {
        // The remaining fields are appended in declaration order after the text buildFive returns,
        // each preceded by its name, ending with a closing parenthesis.
        StringBuilder stringBuilder = ObjectUtils.buildFive("SavedCode(id=", this.id, ", label=", this.label, ", alias=");
        StringBuilder stringBuilder1 = stringBuilder.append(this.alias).append(", format=").append(this.format).append(", data=");
        StringBuilder stringBuilder11 = stringBuilder1.append(this.data).append(", createdAtEpochMs=").append(this.createdAtEpochMs).append(")");
        return stringBuilder11.toString();
    }
}
