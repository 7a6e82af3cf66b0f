/*
 * Holds optional hints about a tool: a title and four tri-state Boolean flags, where null means
 * unspecified. The constructor takes a presence bitmask with the values, and equals, hashCode and
 * toString cover all five fields, treating nulls as ordinary values.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ToolAnnotations {
    public static final ToolAnnotationsCompanion Companion = new ToolAnnotationsCompanion();
    public final String title;
    public final Boolean readOnlyHint;
    public final Boolean destructiveHint;
    public final Boolean idempotentHint;
    public final Boolean openWorldHint;

    @Override
    public final boolean equals(Object o) {
        ToolAnnotations toolAnnotations;
        // Checks.areEqual compares null-safely, so two instances whose fields are all null are
        // equal.
        return this == o || ((o instanceof ToolAnnotations) && Checks.areEqual(this.title, (toolAnnotations = (ToolAnnotations) o).title) && Checks.areEqual(this.readOnlyHint, toolAnnotations.readOnlyHint) && Checks.areEqual(this.destructiveHint, toolAnnotations.destructiveHint) && Checks.areEqual(this.idempotentHint, toolAnnotations.idempotentHint) && Checks.areEqual(this.openWorldHint, toolAnnotations.openWorldHint));
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, each null counting 0, so
        // an instance with every field null hashes to 0.
        return ((((((((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.readOnlyHint == null ? 0 : this.readOnlyHint.hashCode())) * 31) + (this.destructiveHint == null ? 0 : this.destructiveHint.hashCode())) * 31) + (this.idempotentHint == null ? 0 : this.idempotentHint.hashCode())) * 31) + (this.openWorldHint != null ? this.openWorldHint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ToolAnnotations(title=" + this.title + ", readOnlyHint=" + this.readOnlyHint + ", destructiveHint=" + this.destructiveHint + ", idempotentHint=" + this.idempotentHint + ", openWorldHint=" + this.openWorldHint + ")";
    }

    // Each bit of n marks whether the matching value was present; absent values stay null.
    public ToolAnnotations(int n, String str, Boolean bl, Boolean bl2, Boolean bl3, Boolean bl4) {
        // Bits are 0x1 title, 0x2 readOnlyHint, 0x4 destructiveHint, 0x8 idempotentHint and 0x10
        // openWorldHint; for n = 0x5 only title and destructiveHint are kept, and the other three
        // stay null even when non-null values are passed.
        if ((n & 0x1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((n & 0x2) == 0) {
            this.readOnlyHint = null;
        } else {
            this.readOnlyHint = bl;
        }
        if ((n & 0x4) == 0) {
            this.destructiveHint = null;
        } else {
            this.destructiveHint = bl2;
        }
        if ((n & 0x8) == 0) {
            this.idempotentHint = null;
        } else {
            this.idempotentHint = bl3;
        }
        if ((n & 0x10) == 0) {
            this.openWorldHint = null;
        } else {
            this.openWorldHint = bl4;
        }
    }
}
