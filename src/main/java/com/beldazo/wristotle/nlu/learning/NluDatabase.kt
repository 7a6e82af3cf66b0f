/*
 * Abstract database exposing an NluDao accessor and one static MigrationStep kept in the
 * companion.
 */
package com.beldazo.wristotle.nlu.learning

import unnamed.DatabaseBase
import unnamed.MigrationStep
import unnamed.NluDao

abstract class NluDatabase : DatabaseBase() {
    abstract fun nluDao(): NluDao

    companion object {
        @JvmField
        val migration = MigrationStep(1)
    }
}
