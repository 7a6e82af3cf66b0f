// shared: R8-merged holder classes; the constructor form picks the kind
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps one value under four field names; the preference writers cast value to SharedPreferences,
 * so they throw ClassCastException on a holder whose value is anything else.
 */
public class TaggedHolder {
    public final int kind;
    public final Object value;
    /** The same object as value. */
    public final Object instance;
    /** The same object as value. */
    public final Object preferences;
    /** The same object as value. */
    public final Object prefs;

    /** Kind 6: a class kotlin-reflect found, with its metadata (a ClassDescriptorInfo). */
    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.instance = value;
        this.preferences = value;
        this.prefs = value;
    }

    /** Kind 0: the app's SharedPreferences file of that name. */
    public TaggedHolder(Context context, String name) {
        // MODE_PRIVATE limits the file to this app; within one process the same name gives the
        // same preferences object.
        this(0, context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * apply updates memory at once and writes to disk in the background without reporting failure;
     * each call opens and applies its own editor.
     */
    public final void saveString(String key, String value) {
        ((SharedPreferences) this.value).edit().putString(key, value).apply();
    }

    public final void saveInt(int value, String key) {
        ((SharedPreferences) this.value).edit().putInt(key, value).apply();
    }

    /**
     * Same write as saveString, just as putInt matches saveInt; both int forms take the value
     * before the key.
     */
    public final void putString(String key, String value) {
        saveString(key, value);
    }

    public final void putInt(int value, String key) {
        saveInt(value, key);
    }

    public final void putBoolean(String key, boolean value) {
        ((SharedPreferences) this.value).edit().putBoolean(key, value).apply();
    }

    /** The record a raw item holds; null when it holds none (MappedFlow kind 3 drops those). */
    public static Object toRecord(RawItem item) {
        return item.record();
    }
}
