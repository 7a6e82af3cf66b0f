/*
 * Four settings headings, each holding the string resource id of its title, with declaration order
 * as the display order; q wraps values() once, when the enum is initialized.
 */
package unnamed;

import com.beldazo.wristotle.R;

/** The headings the grouped settings list sorts the sections under, in this order. */
public enum SettingsGroup {
    Watch(R.string.settings_group_watch),
    Assistant(R.string.settings_group_assistant),
    Data(R.string.settings_group_data),
    App(R.string.settings_group_app);

    /** Every group, in order. */
    public static final ud1 q = new ud1(values());

    /** The heading's title. */
    public final int j;

    SettingsGroup(int title) {
        this.j = title;
    }
}
