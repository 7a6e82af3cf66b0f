package unnamed

import com.beldazo.wristotle.codes.CodeEntity

/** A codes row as the DAO inserts it. */
class Code(id: String, label: String, alias: String, format: String, data: String, createdAtEpochMs: Long) :
    CodeEntity(id, label, alias, format, data, createdAtEpochMs)
