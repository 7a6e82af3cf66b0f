/*
 * Gives ContactSearcher a second name and adds two extensions that forward to its permission check
 * and its search.
 */
package unnamed

/** The contact lookup under the name the voice handlers use for it. */
typealias ContactResolver = ContactSearcher

fun ContactSearcher.canReadContacts(): Boolean = hasContactsPermission()

/** The best-matching contact for a spoken name, or null. */
suspend fun ContactSearcher.resolve(name: String): ResolvedContact? =
    searchContacts(name) as ResolvedContact?
