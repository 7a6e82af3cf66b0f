/*
 * Supplies the list of saved codes through a suspending call.
 */
package unnamed

/** The saved barcodes and QR codes the show-code intent picks from. */
interface SavedCodeStore {
    suspend fun savedCodes(): List<SavedCode>
}
