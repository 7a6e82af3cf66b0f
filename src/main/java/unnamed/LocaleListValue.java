/*
 * Wraps a list of locales as a value: equality and hash follow the list, so two wrappers of equal
 * lists in the same order are equal.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

/** The locales a span's text is in. */
public final class LocaleListValue {
    public final List<Locale> locales;

    public LocaleListValue(List<Locale> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListValue && ((LocaleListValue) other).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + locales + ")";
    }
}
