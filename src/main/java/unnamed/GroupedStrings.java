/*
 * A static pass-through that cannot be instantiated: every argument goes unchanged to
 * ComposeInlines.groupStringResource, and its string is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource inside its own replace group, as ComposeInlines. */
public final class GroupedStrings {
    private GroupedStrings() {
    }

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean unused) {
        return ComposeInlines.groupStringResource(group, key, id, composer, unused);
    }
}
