package unnamed

import com.beldazo.wristotle.codes.CodeEntity

/** A codes row as the DAO reads it. */
class CodeEntry(id: String, label: String, alias: String, format: String, data: String, createdAtEpochMs: Long) :
    CodeEntity(id, label, alias, format, data, createdAtEpochMs)
