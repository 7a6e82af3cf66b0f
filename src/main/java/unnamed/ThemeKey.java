/*
 * Value key pairing a Theme with a resource id; two keys are equal only when both parts match, and
 * the hash comes from both.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int resourceId) {
        this.theme = theme;
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object giveThis) {
        if (this == giveThis) return true;
        if (!(giveThis instanceof ThemeKey)) return false;
        ThemeKey that = (ThemeKey) giveThis;
        if (!Checks.areEqual(this.theme, that.theme)) return false;
        return this.resourceId == that.resourceId;
    }

    @Override
    public final int hashCode() {
        // theme.hashCode is called directly, so hashCode requires a non-null theme.
        return Integer.hashCode(this.resourceId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as Key(theme=..., id=...), with the id in decimal.
        return "Key(theme=" + this.theme + ", id=" + this.resourceId + ')';
    }
}
