/*
 * Trims the alias, removes entries that differ from it only by case, adds the new mapping and
 * saves, all under the store's lock.
 */
package unnamed

/** The app aliases section: saves a spoken name for an installed app in [store], then calls [saved]. */
class AliasActions(private val store: AppAliasStore, private val saved: () -> Unit) {
    /** Maps [alias] to the app named [appName], replacing what the alias stood for. */
    fun setAlias(alias: String, appName: String) {
        val phrase = alias.trim()
        if (phrase.isEmpty()) return
        synchronized(store.lock) {
            // Loading, filtering and saving under store.lock stops another holder of the lock from
            // saving in between. "Mom" replaces "mom".
            store.save(store.load().filterKeys { !it.equals(phrase, ignoreCase = true) } + (phrase to appName))
        }
        // The callback runs after the lock is released.
        saved()
    }
}
