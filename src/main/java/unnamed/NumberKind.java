/*
 * Wraps a phone-number type label. of asks the platform's Phone.getTypeLabel for the label,
 * localized through the given Resources, and stores it as a String.
 */
package unnamed;

import android.content.res.Resources;
import android.provider.ContactsContract;

/** The type of a phone number (Mobile, Work…) as the contacts provider labels it. */
public final class NumberKind {
    public static final NumberKind UNKNOWN = new NumberKind("");

    public final String label;

    public NumberKind(String label) {
        this.label = label;
    }

    /** The label of a Phone.TYPE value; a custom type uses customLabel. */
    public static NumberKind of(Resources resources, int type, String customLabel) {
        // A new instance is made on each call.
        return new NumberKind(ContactsContract.CommonDataKinds.Phone.getTypeLabel(resources, type, customLabel).toString());
    }
}
