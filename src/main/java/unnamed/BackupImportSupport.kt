/*
 * Adapters the restore uses. Insert helpers turn backup rows into database entities, a contact
 * alias store is layered on PinAliasStore, and contact lookups are routed through CaseDispatcher.
 * A view of SportsPreferences exposes its states and serializers to the code that writes them.
 */
package unnamed

import android.content.ContextWrapper

// The restore's names for stores and queries whose classes still wait outside the build.

suspend fun NoteDao.insert(row: NoteRow): Long =
    insert(NoteEntity(row.id, row.body, row.createdAtMs, row.source, row.audioFilenames))

/**
 * Returns Unit, unlike the note insert, which returns the Long the DAO gives back.
 */
suspend fun CodeDao_Impl.insert(row: CodeRow) {
    insert(Code(row.itemId, row.label, row.alias, row.format, row.data, row.createdAtMs))
}

/** The contact aliases (spoken phrase → contact) as the restore reads and writes them. */
class ContactAliasStore(context: ContextWrapper) {
    /**
     * Every read and write goes through this one PinAliasStore, and lock is that store's own lock.
     */
    private val store = PinAliasStore(context)

    /** Held while the aliases are written. */
    val lock: Any get() = store.lock

    /**
     * The map is cast without a check. A value of another type fails with ClassCastException only
     * when mapValues reads it. The alias name becomes displayName.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadContactAliases(): Map<String, LookupEntry> =
        (store.loadAliases() as Map<String, ContactAlias>).mapValues { (_, alias) ->
            LookupEntry(alias.lookupKey, alias.name, alias.number)
        }

    /**
     * Converts back field for field, so a load followed by a save keeps lookupKey, name and
     * number.
     */
    fun saveContactAliases(aliases: Map<String, LookupEntry>) {
        store.saveAliases(aliases.mapValues { (_, entry) -> ContactAlias(entry.lookupKey, entry.displayName, entry.number) })
    }
}

// Contact re-resolution on this device; the bodies are cases 13 to 15 of CaseDispatcher.

internal fun BackupImporter.isLookupKeyResolvable(lookupKey: String): Boolean =
    CaseDispatcher(1, this, BackupImporter::class.java, "isLookupKeyResolvable", "isLookupKeyResolvable(Ljava/lang/String;)Z", 0, 13)
        .invoke(lookupKey) as Boolean

/**
 * Like the other two lookups, builds a CaseDispatcher from the method's name, its JVM signature
 * and a case number, then casts what invoke returns. A result of the wrong type throws
 * ClassCastException.
 */
internal fun BackupImporter.findLookupKeyByName(displayName: String): String? =
    CaseDispatcher(1, this, BackupImporter::class.java, "findLookupKeyByName", "findLookupKeyByName(Ljava/lang/String;)Ljava/lang/String;", 0, 14)
        .invoke(displayName) as String?

internal fun BackupImporter.findLookupKeyByNumber(number: String): String? =
    CaseDispatcher(1, this, BackupImporter::class.java, "findLookupKeyByNumber", "findLookupKeyByNumber(Ljava/lang/String;)Ljava/lang/String;", 0, 15)
        .invoke(number) as String?

/**
 * The sports preferences as the restore writes them: the stored values are JSON lists, in the
 * form [SportsPreferences] reads back.
 */
class SportPrefs(@JvmField val base: SportsPreferences) {
    val prefs: TaggedHolder get() = base.store

    // The cast is unchecked, so element types are not verified here, only when elements are read.
    @Suppress("UNCHECKED_CAST")
    val favorites: MutableState<List<TeamLookup>> get() = base.favoritesState as MutableState<List<TeamLookup>>

    @Suppress("UNCHECKED_CAST")
    val excludedSports: MutableState<Set<String>> get() = base.excludedSportsState as MutableState<Set<String>>

    val json: JsonCodec get() = base.json

    val favoritesSerializer: SerializerHolder3 get() = base.favoritesSerializer

    val sportsSerializer: SerializerHolder3 get() = base.sportsSerializer

    fun setPreferredSports(sports: List<String>) = base.setPreferredSports(sports)
}

