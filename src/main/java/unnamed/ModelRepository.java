/*
 * Keeps model files in a folder under the app's files directory and stores the id of the active
 * one in shared preferences. File names are built as prefix + id + suffix, so each stored id maps
 * to one file. The active path is reported only for a file that exists and is not empty, and
 * deleting the active model also clears the stored id.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Objects;

public abstract class ModelRepository {
    public final SharedPreferences preferences;
    public final File directory;
    public final String prefix;
    public final String suffix;

    public ModelRepository(Context context, String dirName, String prefsName, String prefix, String suffix) {
        Objects.requireNonNull(context);
        this.prefix = prefix;
        this.suffix = suffix;
        File file = new File(context.getFilesDir(), dirName);
        // The result of mkdirs is ignored; it returns false when the folder already exists.
        file.mkdirs();
        this.directory = file;
        // Mode 0 is MODE_PRIVATE, so the preferences are visible only to this app.
        this.preferences = context.getSharedPreferences(prefsName, 0);
    }

    public final String getActiveModelId() {
        return this.preferences.getString("active_model_id", null);
    }

    public final void setActiveModelId(String str) {
        SharedPreferences.Editor edit = this.preferences.edit();
        if (str == null) {
            edit.remove("active_model_id");
        } else {
            edit.putString("active_model_id", str);
        }
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a following getActiveModelId sees the new value.
        edit.apply();
    }

    /** The same as getActiveModelPath(); what the set-up tiles read. */
    public final String current() {
        return getActiveModelPath();
    }

    // Returns the path only when the active model file exists and is not empty.
    public final String getActiveModelPath() {
        String activeModelId = getActiveModelId();
        if (activeModelId != null) {
            File modelFile = getModelFile(activeModelId);
            // A zero-length file counts as missing, so an empty file is never reported as the
            // active model.
            File file = (modelFile.exists() && modelFile.length() > 0) ? modelFile : null;
            if (file != null) {
                return file.getAbsolutePath();
            }
            return null;
        }
        return null;
    }

    public final File getModelFile(String str) {
        Objects.requireNonNull(str);
        // Example: prefix model_, id abc and suffix .bin give the file model_abc.bin in the
        // folder.
        return new File(this.directory, Support.concat(this.prefix, str, this.suffix));
    }

    public final boolean deleteModel(String str) {
        Objects.requireNonNull(str);
        File modelFile = getModelFile(str);
        boolean z = true;
        // A file that is already missing counts as deleted; false is returned only when delete
        // fails.
        if (modelFile.exists() && !modelFile.delete()) {
            z = false;
        }
        // The active id is cleared only after its own file was deleted successfully, so a failed
        // delete leaves the id in place.
        if (z && Intrinsics.areEqual(getActiveModelId(), str)) {
            setActiveModelId(null);
        }
        return z;
    }
}
