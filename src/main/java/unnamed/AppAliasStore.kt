/*
 * Keeps each alias as a key of the SharedPreferences file, with its target as the value, so the
 * file holds nothing else. load reads the pairs back under lock and skips values that aren't
 * strings.
 */
package unnamed

import android.content.SharedPreferences

/** Spoken app names the user set, each mapped to the name it stands for. */
class AppAliasStore(private val prefs: SharedPreferences) {
    @JvmField
    val lock = Any()

    fun load(): Map<String, String> = synchronized(lock) {
        prefs.all.mapNotNull { (alias, target) -> (target as? String)?.let { alias to it } }.toMap()
    }

    /** Replaces all aliases with [aliases]. */
    fun save(aliases: Map<String, String>) {
        // clear comes first, so aliases missing from the new map are removed in the same edit.
        val editor = prefs.edit().clear()
        aliases.forEach { (alias, target) -> editor.putString(alias, target) }
        editor.apply()
    }
}
