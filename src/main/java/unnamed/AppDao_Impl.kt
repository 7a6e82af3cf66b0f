/*
 * Every lookup goes through find, which hands the database and a QueryTask to DbQueries.run. The
 * QueryTask carries the argument and a kind number that picks the query. upsertAll takes the same
 * route with a TaggedLambda holding the DAO and the apps, and passes different flags. AppIndex
 * calls the lookups in a fixed order and stops at the first non-null result.
 */
package unnamed

import androidx.room.RoomDatabase
import com.beldazo.wristotle.apps.InstalledApp

/**
 * Room DAO of the installed_apps index. Labels and packages are looked up in their normalized
 * (lower-case) form.
 */
open class AppDao_Impl(@JvmField val database: RoomDatabase) {
    @JvmField
    val __insertionAdapterOfAppEntity = EntityInsertionAdapter(4)

    /** Inserts or replaces the rows of the given apps. */
    suspend fun upsertAll(apps: List<InstalledApp>) {
        DbQueries.run<Unit>(database, false, true, TaggedLambda(this, 21, apps))
    }

    /** The app whose label (of four or more characters) the text contains, longest label first. */
    suspend fun findLabelIn(text: String): InstalledApp? = find(text, 11)

    suspend fun findPackageStartingWith(prefix: String): InstalledApp? = find(prefix, 12)

    /** The app whose package (of four or more characters) the text contains, longest first. */
    suspend fun findPackageIn(text: String): InstalledApp? = find(text, 13)

    suspend fun findByPackageId(packageId: String): InstalledApp? = find(packageId, 14)

    suspend fun findByNormalizedPackage(normalizedPackage: String): InstalledApp? = find(normalizedPackage, 15)

    suspend fun findLabelStartingWith(prefix: String): InstalledApp? = find(prefix, 16)

    suspend fun findPackageContaining(part: String): InstalledApp? = find(part, 17)

    suspend fun findLabelContaining(part: String): InstalledApp? = find(part, 18)

    suspend fun findByNormalizedLabel(normalizedLabel: String): InstalledApp? = find(normalizedLabel, 19)

    /**
     * AppIndex lower-cases the argument before calling, so it compares with the normalized
     * columns. A null result means that query matched no row.
     */
    private suspend fun find(argument: String, kind: Int): InstalledApp? =
        DbQueries.run(database, true, false, QueryTask(argument, kind))
}

/** The installed-apps DAO that AppIndexDatabase_Impl makes. */
class AppIndexDao(database: RoomDatabase) : AppDao_Impl(database)
