/*
 * Lists the four formats that a saved code may carry.
 */
package unnamed

/** Format of a saved code, stored by name in the codes table (the formats BarcodeFormats supports). */
enum class SavedFormat {
    QR_CODE,
    CODE_128,
    EAN_13,
    UPC_A,
}
