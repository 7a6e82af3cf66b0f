/*
 * A Function0 click handler bound to export settings: on invoke it writes an empty folder URI and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click actions on the export settings; kind 20 clears the sync folder. */
public final class SettingsAction implements Function0<Unit> {
    public final int kind;
    public final ExportSettings settings;

    public SettingsAction(int kind, ExportSettings settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Unit invoke() {
        settings.setFolderUri("");
        return Unit.INSTANCE;
    }
}
