package unnamed

/** The saved code format under the name the show-code intent uses for it. */
typealias CodeFormat = SavedFormat

/** Whether the format is a one-dimensional barcode. */
val SavedFormat.isLinear: Boolean
    get() = this != SavedFormat.QR_CODE
