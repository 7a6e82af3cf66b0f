/*
 * Maps rows of the codes table to SavedCode values, either once on request or again on each table
 * change as a Flow, and inserts new rows. Both reads go through saved, so a row with an unknown
 * format name is dropped the same way in each, and the remaining rows keep the order getAll gives.
 * save stores the format string as given, without checking it.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The saved barcodes and QR codes, read from the codes table. */
class CodeRepository(@JvmField val codeDao: CodeDao) : SavedCodeStore {
    override suspend fun savedCodes(): List<SavedCode> = saved(codeDao.getAll())

    /** The saved codes, again each time the codes table changes. */
    fun observe(): Flow<List<SavedCode>> =
        QueryFlows.createFlow(codeDao.database, arrayOf("codes"), QueryCallable(1)).map(::saved)

    private fun saved(rows: List<CodeEntry>): List<SavedCode> =
        rows.mapNotNull { code ->
            // A row of a format this build doesn't know is left out.
            val format = SavedFormat.entries.firstOrNull { it.name == code.format } ?: return@mapNotNull null
            SavedCode(code.id, code.label, code.alias, format, code.data, code.createdAtEpochMs)
        }

    /** Saves a code under a new id; [format] is the name of its barcode format. */
    suspend fun save(label: String, format: String, data: String) =
        codeDao.insert(Code(UUID.randomUUID().toString(), label, "", format, data, System.currentTimeMillis()))
}
