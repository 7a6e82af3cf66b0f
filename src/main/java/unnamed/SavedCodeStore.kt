package unnamed

/** The saved barcodes and QR codes the show-code intent picks from. */
interface SavedCodeStore {
    fun savedCodes(): List<SavedCode>
}
