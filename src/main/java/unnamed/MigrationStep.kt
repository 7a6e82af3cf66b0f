/*
 * A Room Migration fixed to versions 1 and 2 with an empty migrate body; kind is exposed to Java
 * as a plain field.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * The version 1 to 2 migration of a database: kind 0 for codes, 1 for the learned NLU examples.
 * The source holds no statements for either step, so none runs.
 */
class MigrationStep(@JvmField val kind: Int) : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {}
}
