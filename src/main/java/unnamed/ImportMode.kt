package unnamed

/** How restored rows meet the rows already there: added beside them, or replacing them. */
enum class ImportMode {
    Merge,
    Replace,
}
