/*
 * Abstract database type declaring a single accessor for a ConversationDao.
 */
package com.beldazo.wristotle.history

import unnamed.ConversationDao
import unnamed.DatabaseBase

abstract class ConversationDatabase : DatabaseBase() {
    abstract fun conversationDao(): ConversationDao
}
