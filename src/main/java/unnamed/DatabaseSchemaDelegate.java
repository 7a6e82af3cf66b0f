/*
 * Creates, drops, opens and checks the SQLite schema of nine separate databases from one class,
 * with databaseIndex picking which one a given instance serves. Each constructor takes one
 * concrete database, stores it with its fixed index (0 to 8), and passes a hash literal to the
 * superclass that matches the hash its own createAllTables branch writes into room_master_table.
 * Every override switches on that index, so one index always selects the same table:
 * createAllTables builds it, dropAllTables removes it, onOpen hands the connection back to the
 * stored database, and onValidateSchema compares the live table against a spec built in code.
 */
package unnamed;

import com.beldazo.wristotle.alarms.AlarmsDatabase_Impl;
import com.beldazo.wristotle.apps.AppIndexDatabase_Impl;
import com.beldazo.wristotle.codes.CodeDatabase_Impl;
import com.beldazo.wristotle.history.ConversationDatabase_Impl;
import com.beldazo.wristotle.mcp.McpDatabase_Impl;
import com.beldazo.wristotle.nlu.learning.NluDatabase_Impl;
import com.beldazo.wristotle.notes.NoteDatabase_Impl;
import com.beldazo.wristotle.notifications.NotificationLogDatabase_Impl;
import com.beldazo.wristotle.tasks.TasksDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

// Schema delegate shared by the app's databases; databaseIndex selects which schema is handled.
public final class DatabaseSchemaDelegate extends OpenDelegate {
    /**
     * Fixed by each constructor to one value from 0 to 8 and never changed afterwards. Each switch
     * below relies on it, so the number and the type stored in database must stay paired. Index 8
     * (tasks) has no case label of its own; it reaches every switch through default.
     */
    public final int databaseIndex;

    /**
     * The concrete database that built this delegate. It is held under the shared type
     * Dispatcher2, and onOpen casts it back to the class that matches databaseIndex.
     */
    public final Dispatcher2 database;

    /**
     * Every constructor follows one pattern: a hash literal, an int, a second literal, then the
     * index and the database. The first literal must equal the identity_hash that the same index
     * inserts in createAllTables. For example, "73e8..." here matches the value written in case 3,
     * which is the index set on the next lines.
     */
    public DatabaseSchemaDelegate(ConversationDatabase_Impl conversationDatabase_Impl) {
        super("73e89796186d1d97b6aeacd402e908aa", 1, "c2d17886a2b38af4becc1d0040f42219");
        this.databaseIndex = 3;
        this.database = conversationDatabase_Impl;
    }

    /**
     * The code schema gets index 2. It passes 2 as the int argument, as do the app-index and nlu
     * constructors; the other six pass 1.
     */
    public DatabaseSchemaDelegate(CodeDatabase_Impl codeDatabase_Impl) {
        super("ff94d5be176aaed15a3eaf1388135335", 2, "f34ca90b796114a5777ebb78f73fe64d");
        this.databaseIndex = 2;
        this.database = codeDatabase_Impl;
    }

    public DatabaseSchemaDelegate(AppIndexDatabase_Impl appIndexDatabase_Impl) {
        super("533e20a6105a331aa28ce1516679c427", 2, "e83058fa2ed21c39779a3b42da89ddb2");
        this.databaseIndex = 1;
        this.database = appIndexDatabase_Impl;
    }

    public DatabaseSchemaDelegate(TasksDatabase_Impl tasksDatabase_Impl) {
        super("7aa17b7193899649c3b8c3b0fdbe7374", 1, "adb33fd9ad6e0a04a7d7a1a68ea8da0e");
        this.databaseIndex = 8;
        this.database = tasksDatabase_Impl;
    }

    public DatabaseSchemaDelegate(NoteDatabase_Impl noteDatabase_Impl) {
        super("363da89576d3c2bb9b02e8f9de69f096", 1, "b82c8449febb311903f6b31db20b25ce");
        this.databaseIndex = 6;
        this.database = noteDatabase_Impl;
    }

    public DatabaseSchemaDelegate(NotificationLogDatabase_Impl notificationLogDatabase_Impl) {
        super("d6dc5cac2d3a70525225bd1b14bead47", 1, "5138f6165179b8354e1701c62b97172c");
        this.databaseIndex = 7;
        this.database = notificationLogDatabase_Impl;
    }

    public DatabaseSchemaDelegate(McpDatabase_Impl mcpDatabase_Impl) {
        super("4b4b433e28d310391774fc52dca9917d", 1, "9ace9dcfc86920bcbcf02bef73900d32");
        this.databaseIndex = 4;
        this.database = mcpDatabase_Impl;
    }

    public DatabaseSchemaDelegate(NluDatabase_Impl nluDatabase_Impl) {
        super("11c40561accea871d28d2329d8c5256e", 2, "65ee2829643c72177e2ce95d8832d5ff");
        this.databaseIndex = 5;
        this.database = nluDatabase_Impl;
    }

    /**
     * The alarms schema gets index 0, which is the first case label in every switch below.
     */
    public DatabaseSchemaDelegate(AlarmsDatabase_Impl alarmsDatabase_Impl) {
        super("a6dc0ef2d99d392fe7518761cf13ff77", 1, "48c00a2a32a79b21e6cc5a3e82a9fb5f");
        this.databaseIndex = 0;
        this.database = alarmsDatabase_Impl;
    }

    @Override
    public final void createAllTables(ToolSession toolSession) {
        // The locals only copy the field and the parameter. The switch chooses the single table,
        // with its indices, that the selected database owns.
        int i = this.databaseIndex;
        ToolSession sqLiteConnection = toolSession;
        switch (i) {
            case 0:
                // The id column is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite therefore assigns ids
                // itself and never reuses the id of a deleted row. wireEpoch is the only column
                // here that may hold NULL.
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `label` TEXT NOT NULL, `destination` TEXT NOT NULL, `wireEpoch` INTEGER, `enabled` INTEGER NOT NULL, `createdAtEpochMs` INTEGER NOT NULL)");
                // Every branch also creates this bookkeeping table. IF NOT EXISTS lets
                // createAllTables run again on a database that already has it without raising an
                // error.
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row key is fixed at 42, so INSERT OR REPLACE overwrites that one row on a
                // rerun instead of adding another. The stored hash is the same literal this
                // database's constructor passes to super.
                SqlHelper.execSql(sqLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6dc0ef2d99d392fe7518761cf13ff77')");
                return;
            case 1:
                // Unlike the integer tables, packageId is a TEXT primary key with no
                // AUTOINCREMENT. Callers must supply it, and a second insert with the same
                // packageId breaks the primary key constraint.
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS `installed_apps` (`packageId` TEXT NOT NULL, `label` TEXT NOT NULL, `normalizedLabel` TEXT NOT NULL, `normalizedPackage` TEXT NOT NULL, `lastScannedAtMs` INTEGER NOT NULL, PRIMARY KEY(`packageId`))");
                // The two non-unique indices, on normalizedLabel and normalizedPackage, must match
                // the two IndexSpec entries checked in onValidateSchema case 1 by name, column and
                // uniqueness.
                SqlHelper.execSql(sqLiteConnection, "CREATE INDEX IF NOT EXISTS `index_installed_apps_normalizedLabel` ON `installed_apps` (`normalizedLabel`)");
                SqlHelper.execSql(sqLiteConnection, "CREATE INDEX IF NOT EXISTS `index_installed_apps_normalizedPackage` ON `installed_apps` (`normalizedPackage`)");
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlHelper.execSql(sqLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '533e20a6105a331aa28ce1516679c427')");
                return;
            case 2:
                // The codes table also uses a caller-supplied TEXT id as its key. None of its six
                // columns may be NULL.
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS `codes` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `alias` TEXT NOT NULL, `format` TEXT NOT NULL, `data` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlHelper.execSql(sqLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff94d5be176aaed15a3eaf1388135335')");
                return;
            case 3:
                // Seven columns, from audioDurationMs to audioFilePath, have no NOT NULL. Rows can
                // leave those values out, and the validation spec marks each of them with false.
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS `conversation_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestampEpochMs` INTEGER NOT NULL, `userQuery` TEXT NOT NULL, `responseText` TEXT NOT NULL, `handler` TEXT NOT NULL, `requiresCompanion` INTEGER NOT NULL, `success` INTEGER NOT NULL, `audioDurationMs` INTEGER, `inferenceDurationMs` INTEGER, `audioCtx` INTEGER, `confidence` REAL, `nluIntent` TEXT, `nluConfidence` REAL, `audioFilePath` TEXT)");
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlHelper.execSql(sqLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73e89796186d1d97b6aeacd402e908aa')");
                return;
            case 4:
                // auth_header is the one column of mcp_servers that may be NULL. The enabled and
                // streamable flags are stored as INTEGER, as SQLite has no separate boolean type.
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS `mcp_servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `streamable` INTEGER NOT NULL, `auth_header` TEXT, `enabled` INTEGER NOT NULL)");
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlHelper.execSql(sqLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b4b433e28d310391774fc52dca9917d')");
                return;
            case 5:
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS `nlu_examples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `intent` TEXT NOT NULL, `rawText` TEXT NOT NULL, `normalizedText` TEXT NOT NULL, `source` TEXT NOT NULL, `addedAtEpochMs` INTEGER NOT NULL, `usageCount` INTEGER NOT NULL)");
                SqlHelper.execSql(sqLiteConnection, "CREATE INDEX IF NOT EXISTS `index_nlu_examples_intent` ON `nlu_examples` (`intent`)");
                // Because this index is UNIQUE, SQLite rejects a second row with the same
                // normalizedText unless the insert states a conflict rule. intent, on the line
                // above, has an ordinary index that allows repeats.
                SqlHelper.execSql(sqLiteConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_nlu_examples_normalizedText` ON `nlu_examples` (`normalizedText`)");
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlHelper.execSql(sqLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11c40561accea871d28d2329d8c5256e')");
                return;
            case 6:
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `source` TEXT NOT NULL, `audioFilePath` TEXT)");
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlHelper.execSql(sqLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '363da89576d3c2bb9b02e8f9de69f096')");
                return;
            case 7:
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS `notification_posts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `conversationKey` TEXT NOT NULL, `postedAtEpochMs` INTEGER NOT NULL)");
                // The only index in this database is on postedAtEpochMs. Its name must match the
                // IndexSpec in validation case 7.
                SqlHelper.execSql(sqLiteConnection, "CREATE INDEX IF NOT EXISTS `index_notification_posts_postedAtEpochMs` ON `notification_posts` (`postedAtEpochMs`)");
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlHelper.execSql(sqLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6dc5cac2d3a70525225bd1b14bead47')");
                return;
            // No constructor sets a value above 8, and the field is final, so only the tasks
            // delegate (index 8) reaches this branch. Adding a tenth database means adding a case
            // before default.
            default:
                // completedAtEpochMs is nullable, while the other five columns are NOT NULL.
                // completed is stored as INTEGER and is indexed just below.
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `completed` INTEGER NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `completedAtEpochMs` INTEGER, `source` TEXT NOT NULL)");
                SqlHelper.execSql(sqLiteConnection, "CREATE INDEX IF NOT EXISTS `index_tasks_completed` ON `tasks` (`completed`)");
                SqlHelper.execSql(sqLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlHelper.execSql(sqLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7aa17b7193899649c3b8c3b0fdbe7374')");
                return;
        }
    }

    @Override
    public final void dropAllTables(ToolSession toolSession) {
        // Drops only the table that belongs to the selected database. SQLite deletes a table's
        // indices along with it, so no index is dropped by name. room_master_table is left in
        // place.
        int i = this.databaseIndex;
        ToolSession sqLiteConnection = toolSession;
        switch (i) {
            case 0:
                // IF EXISTS makes the drop a no-op, not an error, when the table is already gone.
                // The same holds in every branch.
                SqlHelper.execSql(sqLiteConnection, "DROP TABLE IF EXISTS `alarms`");
                return;
            case 1:
                SqlHelper.execSql(sqLiteConnection, "DROP TABLE IF EXISTS `installed_apps`");
                return;
            case 2:
                SqlHelper.execSql(sqLiteConnection, "DROP TABLE IF EXISTS `codes`");
                return;
            case 3:
                SqlHelper.execSql(sqLiteConnection, "DROP TABLE IF EXISTS `conversation_entries`");
                return;
            case 4:
                SqlHelper.execSql(sqLiteConnection, "DROP TABLE IF EXISTS `mcp_servers`");
                return;
            case 5:
                SqlHelper.execSql(sqLiteConnection, "DROP TABLE IF EXISTS `nlu_examples`");
                return;
            case 6:
                SqlHelper.execSql(sqLiteConnection, "DROP TABLE IF EXISTS `notes`");
                return;
            case 7:
                SqlHelper.execSql(sqLiteConnection, "DROP TABLE IF EXISTS `notification_posts`");
                return;
            // As in createAllTables, only index 8 arrives here, so default drops the tasks table.
            default:
                SqlHelper.execSql(sqLiteConnection, "DROP TABLE IF EXISTS `tasks`");
                return;
        }
    }

    /**
     * None of the nine schemas runs any statement before a migration. The body reads the index and
     * the connection but does nothing with them.
     */
    @Override
    public final void onPreMigrate(ToolSession toolSession) {
        int i = this.databaseIndex;
        ToolSession sqLiteConnection = toolSession;
    }

    /**
     * Passes the open connection back to the database object that owns this delegate, so that
     * database can run its own open-time steps.
     */
    @Override
    public final void onOpen(ToolSession toolSession) {
        int i = this.databaseIndex;
        ToolSession sqLiteConnection = toolSession;
        Dispatcher2 openedDatabase = this.database;
        // Each case casts database to the class its constructor took. The cast succeeds only while
        // the index-to-type pairing set in the constructors is unchanged; a mismatched pair would
        // throw ClassCastException here.
        switch (i) {
            case 0:
                ((AlarmsDatabase_Impl) openedDatabase).onDatabaseOpened(sqLiteConnection);
                return;
            case 1:
                ((AppIndexDatabase_Impl) openedDatabase).onDatabaseOpened(sqLiteConnection);
                return;
            case 2:
                ((CodeDatabase_Impl) openedDatabase).onDatabaseOpened(sqLiteConnection);
                return;
            case 3:
                ((ConversationDatabase_Impl) openedDatabase).onDatabaseOpened(sqLiteConnection);
                return;
            case 4:
                ((McpDatabase_Impl) openedDatabase).onDatabaseOpened(sqLiteConnection);
                return;
            case 5:
                ((NluDatabase_Impl) openedDatabase).onDatabaseOpened(sqLiteConnection);
                return;
            case 6:
                ((NoteDatabase_Impl) openedDatabase).onDatabaseOpened(sqLiteConnection);
                return;
            case 7:
                ((NotificationLogDatabase_Impl) openedDatabase).onDatabaseOpened(sqLiteConnection);
                return;
            // Reached only by the tasks delegate, so database holds a TasksDatabase_Impl.
            default:
                ((TasksDatabase_Impl) openedDatabase).onDatabaseOpened(sqLiteConnection);
                return;
        }
    }

    /**
     * Like onPreMigrate, this runs nothing after a migration for any index.
     */
    @Override
    public final void onPostMigrate(ToolSession toolSession) {
        int i = this.databaseIndex;
        ToolSession sqLiteConnection = toolSession;
    }

    /**
     * Every branch, default included, makes the same ConnectionHelper.prepare call. Which database
     * is selected does not change what runs at creation.
     */
    @Override
    public final void onCreate(ToolSession toolSession) {
        int i = this.databaseIndex;
        ToolSession sqLiteConnection = toolSession;
        switch (i) {
            case 0:
                ConnectionHelper.prepare(sqLiteConnection);
                return;
            case 1:
                ConnectionHelper.prepare(sqLiteConnection);
                return;
            case 2:
                ConnectionHelper.prepare(sqLiteConnection);
                return;
            case 3:
                ConnectionHelper.prepare(sqLiteConnection);
                return;
            case 4:
                ConnectionHelper.prepare(sqLiteConnection);
                return;
            case 5:
                ConnectionHelper.prepare(sqLiteConnection);
                return;
            case 6:
                ConnectionHelper.prepare(sqLiteConnection);
                return;
            case 7:
                ConnectionHelper.prepare(sqLiteConnection);
                return;
            default:
                ConnectionHelper.prepare(sqLiteConnection);
                return;
        }
    }

    /**
     * Builds the schema the code expects for the selected table, reads the schema actually on the
     * connection, and compares the two. It returns a SchemaCheckResult holding a message and a
     * flag: true with a null message on a match, false with a message that shows both specs
     * otherwise.
     */
    @Override
    public final SchemaCheckResult onValidateSchema(ToolSession toolSession) {
        int i = this.databaseIndex;
        ToolSession sqLiteConnection = toolSession;
        switch (i) {
            case 0:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The boolean matches NOT NULL in the CREATE statement, and the first int is 1
                // only for the primary key column and 0 for the rest. For example, id here gets
                // true and 1, while hour gets true and 0.
                linkedHashMap.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
                linkedHashMap.put("hour", new ColumnSpec("hour", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("minute", new ColumnSpec("minute", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("label", new ColumnSpec("label", "TEXT", true, 0, null, 1));
                linkedHashMap.put("destination", new ColumnSpec("destination", "TEXT", true, 0, null, 1));
                // wireEpoch is nullable in the CREATE statement, so it gets false. Any change to a
                // column's type, nullability or key in the CREATE SQL has to be made here too, or
                // validation fails.
                linkedHashMap.put("wireEpoch", new ColumnSpec("wireEpoch", "INTEGER", false, 0, null, 1));
                linkedHashMap.put("enabled", new ColumnSpec("enabled", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("createdAtEpochMs", new ColumnSpec("createdAtEpochMs", "INTEGER", true, 0, null, 1));
                // Alarms has no foreign keys and no indices, so both expected sets stay empty. If
                // an index were added to the table without one here, the table would no longer
                // match.
                LinkedHashSet foreignKeys = new LinkedHashSet();
                LinkedHashSet indices = new LinkedHashSet();
                TableSpec expected = new TableSpec("alarms", linkedHashMap, foreignKeys, indices);
                // Reads the live definition of the named table from the connection, to be compared
                // against the expected spec.
                TableSpec found = TimeoutHelper.readTableInfo(sqLiteConnection, "alarms");
                // The result depends on TableSpec.equals, which takes in the column map and the
                // two sets. The failure message gives the table name, the entity class in
                // parentheses, then the Expected and Found specs on their own lines.
                if (!expected.equals(found)) {
                    return new SchemaCheckResult("alarms(com.beldazo.wristotle.alarms.AlarmEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                }
                // On a match the message is null, and only the flag reports success.
                return new SchemaCheckResult(null, true);
            case 1:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put("packageId", new ColumnSpec("packageId", "TEXT", true, 1, null, 1));
                linkedHashMap2.put("label", new ColumnSpec("label", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("normalizedLabel", new ColumnSpec("normalizedLabel", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("normalizedPackage", new ColumnSpec("normalizedPackage", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("lastScannedAtMs", new ColumnSpec("lastScannedAtMs", "INTEGER", true, 0, null, 1));
                LinkedHashSet foreignKeys2 = new LinkedHashSet();
                LinkedHashSet indices2 = new LinkedHashSet();
                // IndexSpec takes the index name, whether it is unique, its columns and their sort
                // orders. Both indices here are non-unique, cover one column each and sort ASC,
                // matching the plain CREATE INDEX statements.
                indices2.add(new IndexSpec("index_installed_apps_normalizedLabel", false, ArrayUtil.listOf("normalizedLabel"), ArrayUtil.listOf("ASC")));
                indices2.add(new IndexSpec("index_installed_apps_normalizedPackage", false, ArrayUtil.listOf("normalizedPackage"), ArrayUtil.listOf("ASC")));
                TableSpec expected2 = new TableSpec("installed_apps", linkedHashMap2, foreignKeys2, indices2);
                TableSpec found2 = TimeoutHelper.readTableInfo(sqLiteConnection, "installed_apps");
                if (!expected2.equals(found2)) {
                    return new SchemaCheckResult("installed_apps(com.beldazo.wristotle.apps.InstalledApp).\n Expected:\n" + expected2 + "\n Found:\n" + found2, false);
                }
                return new SchemaCheckResult(null, true);
            case 2:
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.put("id", new ColumnSpec("id", "TEXT", true, 1, null, 1));
                linkedHashMap3.put("label", new ColumnSpec("label", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("alias", new ColumnSpec("alias", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("format", new ColumnSpec("format", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("data", new ColumnSpec("data", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("createdAtEpochMs", new ColumnSpec("createdAtEpochMs", "INTEGER", true, 0, null, 1));
                LinkedHashSet foreignKeys3 = new LinkedHashSet();
                LinkedHashSet indices3 = new LinkedHashSet();
                TableSpec expected3 = new TableSpec("codes", linkedHashMap3, foreignKeys3, indices3);
                TableSpec found3 = TimeoutHelper.readTableInfo(sqLiteConnection, "codes");
                if (!expected3.equals(found3)) {
                    return new SchemaCheckResult("codes(com.beldazo.wristotle.codes.CodeEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3, false);
                }
                return new SchemaCheckResult(null, true);
            case 3:
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                // id is the INTEGER primary key. The seven columns that follow the two flags are
                // marked nullable to match the CREATE statement.
                linkedHashMap4.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
                linkedHashMap4.put("timestampEpochMs", new ColumnSpec("timestampEpochMs", "INTEGER", true, 0, null, 1));
                linkedHashMap4.put("userQuery", new ColumnSpec("userQuery", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("responseText", new ColumnSpec("responseText", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("handler", new ColumnSpec("handler", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("requiresCompanion", new ColumnSpec("requiresCompanion", "INTEGER", true, 0, null, 1));
                linkedHashMap4.put("success", new ColumnSpec("success", "INTEGER", true, 0, null, 1));
                linkedHashMap4.put("audioDurationMs", new ColumnSpec("audioDurationMs", "INTEGER", false, 0, null, 1));
                linkedHashMap4.put("inferenceDurationMs", new ColumnSpec("inferenceDurationMs", "INTEGER", false, 0, null, 1));
                linkedHashMap4.put("audioCtx", new ColumnSpec("audioCtx", "INTEGER", false, 0, null, 1));
                linkedHashMap4.put("confidence", new ColumnSpec("confidence", "REAL", false, 0, null, 1));
                linkedHashMap4.put("nluIntent", new ColumnSpec("nluIntent", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("nluConfidence", new ColumnSpec("nluConfidence", "REAL", false, 0, null, 1));
                linkedHashMap4.put("audioFilePath", new ColumnSpec("audioFilePath", "TEXT", false, 0, null, 1));
                LinkedHashSet foreignKeys4 = new LinkedHashSet();
                LinkedHashSet indices4 = new LinkedHashSet();
                TableSpec expected4 = new TableSpec("conversation_entries", linkedHashMap4, foreignKeys4, indices4);
                TableSpec found4 = TimeoutHelper.readTableInfo(sqLiteConnection, "conversation_entries");
                if (!expected4.equals(found4)) {
                    return new SchemaCheckResult("conversation_entries(com.beldazo.wristotle.history.ConversationEntry).\n Expected:\n" + expected4 + "\n Found:\n" + found4, false);
                }
                return new SchemaCheckResult(null, true);
            case 4:
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                linkedHashMap5.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
                linkedHashMap5.put("name", new ColumnSpec("name", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("url", new ColumnSpec("url", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("streamable", new ColumnSpec("streamable", "INTEGER", true, 0, null, 1));
                // auth_header gets false for the same reason: its CREATE column lacks NOT NULL.
                linkedHashMap5.put("auth_header", new ColumnSpec("auth_header", "TEXT", false, 0, null, 1));
                linkedHashMap5.put("enabled", new ColumnSpec("enabled", "INTEGER", true, 0, null, 1));
                LinkedHashSet foreignKeys5 = new LinkedHashSet();
                LinkedHashSet indices5 = new LinkedHashSet();
                TableSpec expected5 = new TableSpec("mcp_servers", linkedHashMap5, foreignKeys5, indices5);
                TableSpec found5 = TimeoutHelper.readTableInfo(sqLiteConnection, "mcp_servers");
                if (!expected5.equals(found5)) {
                    return new SchemaCheckResult("mcp_servers(com.beldazo.wristotle.mcp.McpServerEntity).\n Expected:\n" + expected5 + "\n Found:\n" + found5, false);
                }
                return new SchemaCheckResult(null, true);
            case 5:
                LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                linkedHashMap6.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
                linkedHashMap6.put("intent", new ColumnSpec("intent", "TEXT", true, 0, null, 1));
                linkedHashMap6.put("rawText", new ColumnSpec("rawText", "TEXT", true, 0, null, 1));
                linkedHashMap6.put("normalizedText", new ColumnSpec("normalizedText", "TEXT", true, 0, null, 1));
                linkedHashMap6.put("source", new ColumnSpec("source", "TEXT", true, 0, null, 1));
                linkedHashMap6.put("addedAtEpochMs", new ColumnSpec("addedAtEpochMs", "INTEGER", true, 0, null, 1));
                linkedHashMap6.put("usageCount", new ColumnSpec("usageCount", "INTEGER", true, 0, null, 1));
                LinkedHashSet foreignKeys6 = new LinkedHashSet();
                LinkedHashSet indices6 = new LinkedHashSet();
                indices6.add(new IndexSpec("index_nlu_examples_intent", false, ArrayUtil.listOf("intent"), ArrayUtil.listOf("ASC")));
                // The only IndexSpec across the nine schemas with true for uniqueness. This
                // matches the CREATE UNIQUE INDEX on normalizedText; a plain index on a live
                // database would fail this check.
                indices6.add(new IndexSpec("index_nlu_examples_normalizedText", true, ArrayUtil.listOf("normalizedText"), ArrayUtil.listOf("ASC")));
                TableSpec expected6 = new TableSpec("nlu_examples", linkedHashMap6, foreignKeys6, indices6);
                TableSpec found6 = TimeoutHelper.readTableInfo(sqLiteConnection, "nlu_examples");
                if (!expected6.equals(found6)) {
                    return new SchemaCheckResult("nlu_examples(com.beldazo.wristotle.nlu.learning.ExampleEntry).\n Expected:\n" + expected6 + "\n Found:\n" + found6, false);
                }
                return new SchemaCheckResult(null, true);
            case 6:
                LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                linkedHashMap7.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
                linkedHashMap7.put("body", new ColumnSpec("body", "TEXT", true, 0, null, 1));
                linkedHashMap7.put("createdAtEpochMs", new ColumnSpec("createdAtEpochMs", "INTEGER", true, 0, null, 1));
                linkedHashMap7.put("source", new ColumnSpec("source", "TEXT", true, 0, null, 1));
                linkedHashMap7.put("audioFilePath", new ColumnSpec("audioFilePath", "TEXT", false, 0, null, 1));
                LinkedHashSet foreignKeys7 = new LinkedHashSet();
                LinkedHashSet indices7 = new LinkedHashSet();
                TableSpec expected7 = new TableSpec("notes", linkedHashMap7, foreignKeys7, indices7);
                TableSpec found7 = TimeoutHelper.readTableInfo(sqLiteConnection, "notes");
                if (!expected7.equals(found7)) {
                    return new SchemaCheckResult("notes(com.beldazo.wristotle.notes.Note).\n Expected:\n" + expected7 + "\n Found:\n" + found7, false);
                }
                return new SchemaCheckResult(null, true);
            case 7:
                LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                linkedHashMap8.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
                linkedHashMap8.put("packageName", new ColumnSpec("packageName", "TEXT", true, 0, null, 1));
                linkedHashMap8.put("conversationKey", new ColumnSpec("conversationKey", "TEXT", true, 0, null, 1));
                linkedHashMap8.put("postedAtEpochMs", new ColumnSpec("postedAtEpochMs", "INTEGER", true, 0, null, 1));
                LinkedHashSet foreignKeys8 = new LinkedHashSet();
                LinkedHashSet indices8 = new LinkedHashSet();
                // The single index on postedAtEpochMs, non-unique and ascending, has to match the
                // statement in createAllTables case 7.
                indices8.add(new IndexSpec("index_notification_posts_postedAtEpochMs", false, ArrayUtil.listOf("postedAtEpochMs"), ArrayUtil.listOf("ASC")));
                TableSpec expected8 = new TableSpec("notification_posts", linkedHashMap8, foreignKeys8, indices8);
                TableSpec found8 = TimeoutHelper.readTableInfo(sqLiteConnection, "notification_posts");
                if (!expected8.equals(found8)) {
                    return new SchemaCheckResult("notification_posts(com.beldazo.wristotle.notifications.NotificationPost).\n Expected:\n" + expected8 + "\n Found:\n" + found8, false);
                }
                return new SchemaCheckResult(null, true);
            // Only index 8 reaches this branch, so the tasks table is always the one checked here.
            default:
                LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                linkedHashMap9.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
                linkedHashMap9.put("text", new ColumnSpec("text", "TEXT", true, 0, null, 1));
                linkedHashMap9.put("completed", new ColumnSpec("completed", "INTEGER", true, 0, null, 1));
                linkedHashMap9.put("createdAtEpochMs", new ColumnSpec("createdAtEpochMs", "INTEGER", true, 0, null, 1));
                linkedHashMap9.put("completedAtEpochMs", new ColumnSpec("completedAtEpochMs", "INTEGER", false, 0, null, 1));
                linkedHashMap9.put("source", new ColumnSpec("source", "TEXT", true, 0, null, 1));
                LinkedHashSet foreignKeys9 = new LinkedHashSet();
                LinkedHashSet indices9 = new LinkedHashSet();
                // The expected tasks index covers the completed column alone, is not unique and
                // sorts ascending.
                indices9.add(new IndexSpec("index_tasks_completed", false, ArrayUtil.listOf("completed"), ArrayUtil.listOf("ASC")));
                TableSpec expected9 = new TableSpec("tasks", linkedHashMap9, foreignKeys9, indices9);
                TableSpec found9 = TimeoutHelper.readTableInfo(sqLiteConnection, "tasks");
                if (!expected9.equals(found9)) {
                    // On a mismatch the flag is false, and the message lists the tasks spec that
                    // was expected next to the one found on the connection.
                    return new SchemaCheckResult("tasks(com.beldazo.wristotle.tasks.TaskEntity).\n Expected:\n" + expected9 + "\n Found:\n" + found9, false);
                }
                return new SchemaCheckResult(null, true);
        }
    }
}
