/*
 * A serializable schema for a string value, with optional title, description, length limits,
 * format and default. The constructor takes a presence bitmask and sets each field only when its
 * bit is set, otherwise a default. equals, hashCode and toString all cover the same six fields and
 * leave out defaultType.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.StringSchemaFormat;
import kotlinx.serialization.Serializable;

@Serializable
public final class StringSchema implements Schema {
    public static final StringSchemaCompanion Companion = new StringSchemaCompanion();
    /**
     * One slot per property in declaration order. Only format, the fifth, gets a lazily created
     * serializer; the rest stay null.
     */
    public static final LazyValue[] childSerializers;
    public final String title;
    public final String description;
    public final Integer minLength;
    public final Integer maxLength;
    public final StringSchemaFormat format;
    public final String defaultValue;
    public final String defaultType;

    static {
        IndexedInitializer factory = new IndexedInitializer(16);
        childSerializers = new LazyValue[]{null, null, null, null, LazyHelpers.lazyOf(ThreadSafetyMode.PUBLICATION, factory), null, null};
    }

    /**
     * Bit n of i marks the property in position n+1 as present: 1 title, 2 description, 4
     * minLength, 8 maxLength, 16 format, 32 defaultValue, 64 defaultType. For example, i = 5 keeps
     * title and minLength, nulls description, maxLength, format and defaultValue, and sets
     * defaultType to string.
     */
    public StringSchema(int i, String str, String str2, Integer num, Integer num2, StringSchemaFormat stringFormat, String str3, String str4) {
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = str2;
        }
        if ((i & 4) == 0) {
            this.minLength = null;
        } else {
            this.minLength = num;
        }
        if ((i & 8) == 0) {
            this.maxLength = null;
        } else {
            this.maxLength = num2;
        }
        if ((i & 16) == 0) {
            this.format = null;
        } else {
            this.format = stringFormat;
        }
        if ((i & 32) == 0) {
            this.defaultValue = null;
        } else {
            this.defaultValue = str3;
        }
        if ((i & 64) == 0) {
            // A missing type is filled with the literal string rather than left null.
            this.defaultType = "string";
        } else {
            this.defaultType = str4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringSchema)) {
            return false;
        }
        StringSchema stringSchema = (StringSchema) obj;
        // format is compared by reference. defaultType is not compared, so two schemas that differ
        // only there are equal.
        if (!StringUtil.areEqual(this.title, stringSchema.title) || !StringUtil.areEqual(this.description, stringSchema.description) || !StringUtil.areEqual(this.minLength, stringSchema.minLength) || !StringUtil.areEqual(this.maxLength, stringSchema.maxLength) || this.format != stringSchema.format || !StringUtil.areEqual(this.defaultValue, stringSchema.defaultValue)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier fold over the six compared fields, with each null counting as 0. Leaving out
     * defaultType keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        String str = this.title;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.minLength;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxLength;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        StringSchemaFormat stringFormat = this.format;
        int iHashCode5 = (iHashCode4 + (stringFormat == null ? 0 : stringFormat.hashCode())) * 31;
        String str3 = this.defaultValue;
        return iHashCode5 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // defaultValue is printed under the label default, and defaultType is not printed.
        StringBuilder sb = ObjectUtils.buildFive("StringSchema(title=", this.title, ", description=", this.description, ", minLength=");
        sb.append(this.minLength);
        sb.append(", maxLength=");
        sb.append(this.maxLength);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", default=");
        sb.append(this.defaultValue);
        sb.append(")");
        return sb.toString();
    }
}
