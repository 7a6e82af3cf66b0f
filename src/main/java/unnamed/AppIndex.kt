/*
 * Answers questions about the installed_apps table. count, lastScanAt and labels run raw SQL on
 * the IO dispatcher. find resolves a spoken name through the alias store and then a chain of DAO
 * queries. find only ever returns Found or NotFound, never Ambiguous.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The installed-apps index as the app intents look a spoken name up in it: a saved app alias stands
 * for its app's label; then exact label first, a label starting with the name, a label containing
 * it, a label the name contains, and the package name.
 */
class AppIndex(private val dao: AppIndexDao, private val aliases: AppAliasStore) {
    suspend fun count(): Int =
        withContext(Dispatchers.IO) {
            // use closes the cursor. The guard gives 0 if no row comes back.
            dao.database.query("SELECT COUNT(*) FROM installed_apps", null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        }

    suspend fun countApps(): Int = count()

    /** When the index was last scanned (epoch ms), or null when it is empty. */
    suspend fun lastScanAt(): Long? =
        withContext(Dispatchers.IO) {
            dao.database.query("SELECT MAX(lastScannedAtMs) FROM installed_apps", null).use {
                if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
            }
        }

    /** The indexed apps' labels, in order. */
    suspend fun labels(): List<String> =
        withContext(Dispatchers.IO) {
            dao.database.query("SELECT label FROM installed_apps ORDER BY label", null).use {
                generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
            }
        }

    suspend fun find(name: String): AppMatch {
        val said = name.trim()
        // Alias names match case-insensitively and the first hit wins. The result is lower-cased
        // with Locale.ROOT to match the stored normalized columns. Example: "  Music " with an
        // alias music→Player becomes "player".
        val wanted = (aliases.load().entries.firstOrNull { it.key.equals(said, ignoreCase = true) }?.value ?: said).lowercase(Locale.ROOT)
        if (wanted.isEmpty()) return AppMatch.NotFound
        val app = dao.findByNormalizedLabel(wanted)
            ?: dao.findLabelStartingWith(wanted)
            ?: dao.findLabelContaining(wanted)
            ?: dao.findLabelIn(wanted)
            ?: dao.findByNormalizedPackage(wanted)
            ?: dao.findPackageContaining(wanted.replace(" ", ""))
            ?: return AppMatch.NotFound
        return AppMatch.Found(app.packageId)
    }
}
