/*
 * A database whose one data access point is the task DAO.
 */
package com.beldazo.wristotle.tasks

import unnamed.DatabaseBase
import unnamed.TaskDao

abstract class TasksDatabase : DatabaseBase() {
    abstract fun taskDao(): TaskDao
}
