package unnamed

import java.util.UUID

/** The saved barcodes and QR codes, read from the codes table. */
class CodeRepository(@JvmField val codeDao: CodeDao) : SavedCodeStore {
    override suspend fun savedCodes(): List<SavedCode> =
        codeDao.getAll().mapNotNull { code ->
            // A row of a format this build doesn't know is left out.
            val format = SavedFormat.entries.firstOrNull { it.name == code.format } ?: return@mapNotNull null
            SavedCode(code.id, code.label, code.alias, format, code.data, code.createdAtEpochMs)
        }

    /** Saves a code under a new id; [format] is the name of its barcode format. */
    suspend fun save(label: String, format: String, data: String) =
        codeDao.insert(Code(UUID.randomUUID().toString(), label, "", format, data, System.currentTimeMillis()))
}
