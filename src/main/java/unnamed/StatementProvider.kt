/*
 * Declares one connection-opening method, three aliases for Room and androidx.sqlite types, and
 * compile, which reads writableDatabase. That first access opens or creates the database file and
 * may run the helper's create or upgrade callbacks, so it can be slow or throw.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * androidx.sqlite's SQLiteDriver under its invented names (ValueWrapper kind 8 is Room's SupportSQLiteDriver):
 * opens a connection to a database file.
 */
interface StatementProvider {
    fun createSession(si: String): Statement
}

/** A connection to a database (androidx.sqlite's SQLiteConnection). */
typealias Statement = androidx.sqlite.SQLiteConnection

/** Room's connection over a SupportSQLiteDatabase. */
typealias CompiledStatement = androidx.room.driver.SupportSQLiteConnection

/** The open helper a SupportSQLiteDriver opens its database with. */
typealias StatementFactory = androidx.sqlite.db.SupportSQLiteOpenHelper

/** The helper's database, open for writing. */
fun StatementFactory.compile(): SupportSQLiteDatabase = writableDatabase
