/*
 * Loads file-export preferences once, at construction, from the SharedPreferences held in the
 * TaggedHolder, and exposes each one as a StateCell. The defaults are false for enabled, an empty
 * string for the folder URI, Markdown for the format, the passed-in value for granularity, and
 * true for cascading deletes. Each public field without the Flow suffix refers to the same cell as
 * its Flow twin, so a change through one is seen through the other. setFolderUri writes the store
 * first and then the matching cell.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ExportSettings {
    public final TaggedHolder settingsStore;
    public final FileSyncGranularity defaultGranularity;
    public final StateCell enabledFlow;
    public final StateCell enabled;
    public final StateCell folderUriFlow;
    public final StateCell folderUri;
    public final StateCell formatFlow;
    public final StateCell format;
    public final StateCell granularityFlow;
    public final StateCell granularity;
    public final StateCell deleteCascadesFlow;
    public final StateCell deleteCascades;

    public ExportSettings(TaggedHolder taggedHolder, FileSyncGranularity fileSyncGranularity) {
        FileSyncGranularity fileSyncGranularity2;
        Object failure;
        Object failure2;
        // Fails with NullPointerException on a null default granularity before any preference is
        // read.
        fileSyncGranularity.getClass();
        this.settingsStore = taggedHolder;
        this.defaultGranularity = fileSyncGranularity;
        this.enabledFlow = StringUtil.newState(((SharedPreferences) taggedHolder.value).getBoolean("enabled", false));
        this.enabled = this.enabledFlow;
        String string = ((SharedPreferences) taggedHolder.value).getString("folder_uri", "");
        this.folderUriFlow = StringUtil.newState(string == null ? "" : string);
        this.folderUri = this.folderUriFlow;
        String string2 = ((SharedPreferences) taggedHolder.value).getString("format", "");
        String str = string2 == null ? "" : string2;
        // An empty or absent format name takes Markdown. A stored name that matches no
        // FileSyncFormat constant makes valueOf throw, and the caught ThrowableResult is replaced
        // by Markdown as well.
        if (str.length() == 0) {
            failure2 = FileSyncFormat.Markdown;
        } else {
            try {
                failure2 = FileSyncFormat.valueOf(str);
            } catch (Throwable th) {
                failure2 = new ThrowableResult(th);
            }
            if (failure2 instanceof ThrowableResult) {
                failure2 = FileSyncFormat.Markdown;
            }
        }
        this.formatFlow = StringUtil.newState((FileSyncFormat) failure2);
        this.format = this.formatFlow;
        FileSyncGranularity fileSyncGranularity3 = this.defaultGranularity;
        String granularityName = "";
        String string3 = ((SharedPreferences) this.settingsStore.value).getString("granularity", "");
        if (string3 != null) {
            granularityName = string3;
        }
        // Same parse as the format, but an empty or unknown name falls back to the constructor's
        // default granularity.
        if (granularityName.length() == 0) {
            fileSyncGranularity2 = fileSyncGranularity3;
        } else {
            try {
                failure = FileSyncGranularity.valueOf(granularityName);
            } catch (Throwable th2) {
                failure = new ThrowableResult(th2);
            }
            if (failure instanceof ThrowableResult) {
                failure = fileSyncGranularity3;
            }
            fileSyncGranularity2 = (FileSyncGranularity) failure;
        }
        this.granularityFlow = StringUtil.newState(fileSyncGranularity2);
        this.granularity = this.granularityFlow;
        this.deleteCascadesFlow = StringUtil.newState(((SharedPreferences) this.settingsStore.value).getBoolean("delete_cascades", true));
        this.deleteCascades = this.deleteCascadesFlow;
    }

    public final void setFolderUri(String str) {
        String obj = StringPad.trim(str).toString();
        // A value equal to the current one after trimming writes nothing; for example, '  x ' when
        // 'x' is stored.
        if (StringUtil.areEqual(this.folderUriFlow.getValue(), obj)) {
            return;
        }
        this.settingsStore.saveString("folder_uri", obj);
        this.folderUriFlow.updateState(null, obj);
    }
}
