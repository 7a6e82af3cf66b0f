/*
 * Abstract database exposing a CodeDao accessor plus one static MigrationStep held in the
 * companion.
 */
package com.beldazo.wristotle.codes

import unnamed.CodeDao
import unnamed.DatabaseBase
import unnamed.MigrationStep

abstract class CodeDatabase : DatabaseBase() {
    abstract fun codeDao(): CodeDao

    companion object {
        @JvmField
        val migration = MigrationStep(0)
    }
}
