/*
 * Backs the contact alias settings. Saved aliases live in PinAliasStore and are mirrored into a
 * StateFlow for the UI; candidates come from the contacts provider. Reads and searches run on
 * Dispatchers.IO. Writes load the whole alias map, change it and save it under the store's lock,
 * then patch the flow in memory instead of reading the store again. The permission is checked
 * before every provider query, so without it searches return empty and number types are UNKNOWN.
 */
package unnamed

import android.content.ContextWrapper
import android.provider.ContactsContract.CommonDataKinds.Phone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/** Whether the app may read the contacts (READ_CONTACTS). */
class ContactsPermission(private val searcher: ContactSearcher) {
    fun isGranted(): Boolean = searcher.hasContactsPermission()
}

/**
 * The contact aliases section: the saved aliases (phrase -> contact, in [PinAliasStore]), a contact
 * search by name for a new one, and the check whether a phrase is already taken.
 */
class ContactAliasViewModel(private val context: ContextWrapper) {
    private val store = PinAliasStore(context)

    @JvmField
    val permission = ContactsPermission(ContactSearcher(context, store))

    private val aliasesState = MutableStateFlow(emptyList<ContactAlias>())

    /** The saved aliases, each with its phrase and its number's type. */
    val aliases: StateFlow<List<ContactAlias>> = aliasesState

    /** Reads the saved aliases again. */
    suspend fun refresh() {
        // Stored contacts carry no phrase or type, so each entry is rebuilt with its map key as
        // the alias and its type looked up again, one provider query per alias.
        aliasesState.value = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (store.loadAliases() as Map<String, ContactAlias>).map { (phrase, contact) ->
                ContactAlias(contact.lookupKey, contact.name, contact.number, phrase, numberKind(contact.number))
            }
        }
    }

    /** The phone numbers of the contacts whose name contains [query]. */
    suspend fun searchContacts(query: String): List<ContactAlias> = withContext(Dispatchers.IO) {
        val found = ArrayList<ContactAlias>()
        if (query.isBlank() || !permission.isGranted()) return@withContext found
        // Matches names that contain the trimmed query anywhere, because of the % on both sides,
        // and sorts them by name. A null cursor leaves the list empty. For example, "ann" matches
        // "Joanne".
        context.contentResolver.query(
            Phone.CONTENT_URI,
            arrayOf(Phone.LOOKUP_KEY, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE, Phone.LABEL),
            "${Phone.DISPLAY_NAME} LIKE ?",
            arrayOf("%" + query.trim() + "%"),
            "${Phone.DISPLAY_NAME} ASC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with no name or number are skipped, and a missing lookup key becomes an
                // empty string.
                val name = cursor.getString(1) ?: continue
                val number = cursor.getString(2) ?: continue
                val kind = NumberKind.of(context.resources, cursor.getInt(3), cursor.getString(4))
                found.add(ContactAlias(cursor.getString(0) ?: "", name, number, "", kind))
            }
        }
        found
    }

    /** The contact [alias] already stands for (case ignored), or null. */
    suspend fun conflictingContact(alias: String): ContactAlias? = withContext(Dispatchers.IO) {
        // The trimmed phrase is compared with every saved key, and the first key that matches
        // returns its contact.
        val phrase = alias.trim()
        @Suppress("UNCHECKED_CAST")
        (store.loadAliases() as Map<String, ContactAlias>).entries.firstOrNull { it.key.equals(phrase, ignoreCase = true) }?.value
    }

    /** Saves [alias] for [contact] (a search result), replacing what the phrase stood for. */
    fun addAlias(alias: String, contact: ContactAlias) {
        val phrase = alias.trim()
        // Holds the store lock from load to save, so other writes that take the same lock cannot
        // interleave with this one.
        synchronized(store.lock) {
            @Suppress("UNCHECKED_CAST")
            val map = LinkedHashMap(store.loadAliases() as Map<String, ContactAlias>)
            // Drops every key that equals the phrase when case is ignored, so "Mom" replaces "mom"
            // rather than sitting beside it. The keys are copied by filter before removal.
            map.keys.filter { it.equals(phrase, ignoreCase = true) }.forEach { map.remove(it) }
            // Only the key, name and number are stored; the phrase and type are rebuilt on
            // refresh.
            map[phrase] = ContactAlias(contact.lookupKey, contact.name, contact.number)
            store.saveAliases(map)
        }
        // Patches the flow without reading the store, and keeps the search result's number type.
        aliasesState.value = aliasesState.value.filterNot { it.alias.equals(phrase, ignoreCase = true) } +
            ContactAlias(contact.lookupKey, contact.name, contact.number, phrase, contact.kind)
    }

    /** Drops the saved alias [phrase]. */
    fun removeAlias(phrase: String) {
        // Matches the phrase exactly, case included, both in the store and in the flow.
        synchronized(store.lock) {
            @Suppress("UNCHECKED_CAST")
            store.saveAliases(LinkedHashMap(store.loadAliases() as Map<String, ContactAlias>).apply { remove(phrase) })
        }
        aliasesState.value = aliasesState.value.filterNot { it.alias == phrase }
    }

    /**
     * Takes the type from the first row whose number equals the text exactly. No permission, no
     * cursor or no row gives UNKNOWN. Runs on the caller's thread, which is refresh's IO context.
     */
    private fun numberKind(number: String): NumberKind {
        if (!permission.isGranted()) return NumberKind.UNKNOWN
        return context.contentResolver.query(
            Phone.CONTENT_URI, arrayOf(Phone.TYPE, Phone.LABEL), "${Phone.NUMBER} = ?", arrayOf(number), null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) NumberKind.of(context.resources, cursor.getInt(0), cursor.getString(1)) else null
        } ?: NumberKind.UNKNOWN
    }
}
