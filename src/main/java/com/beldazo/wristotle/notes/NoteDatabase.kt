/*
 * Abstract database type declaring a single accessor for a NoteDao.
 */
package com.beldazo.wristotle.notes

import unnamed.DatabaseBase
import unnamed.NoteDao

abstract class NoteDatabase : DatabaseBase() {
    abstract fun noteDao(): NoteDao
}
