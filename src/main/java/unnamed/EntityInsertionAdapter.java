/*
 * Binds entities to SQL INSERT statements for nine tables, with the type field picking the table.
 * createQuery gives the statement and bind fills its positional parameters from one entity. Both
 * calls must therefore use the same instance, and bind must receive an object of the class its
 * type expects, or the cast throws ClassCastException. The parameter indexes in each bind case
 * follow the column order of the matching query.
 */
package unnamed;
import com.beldazo.wristotle.codes.CodeEntity;
import com.beldazo.wristotle.history.ConversationEntry;
import com.beldazo.wristotle.apps.InstalledApp;
import com.beldazo.wristotle.notifications.NotificationPost;

public final class EntityInsertionAdapter extends Scheduler2 {
    /**
     * Selects the table: 0 alarms, 1 codes, 2 conversation_entries, 3 nlu_examples, 4
     * installed_apps, 5 mcp_servers, 6 notes, 7 notification_posts, and any other value tasks.
     */
    public final int type;

    public EntityInsertionAdapter(int type) {
        super();
        this.type = type;
    }

    @Override
    public void bind(SupportStatement supportStatement, Object obj) {
        // createQuery repeats this switch over type, so adding a table needs a case in both
        // methods with the same class and the same column order.
        switch (this.type) {
            case 0:
                // The alarm id is bound as it is; the query's nullif then turns an id of 0 into
                // NULL.
                Alarm alarm = (Alarm) obj;
                supportStatement.h(alarm.id, 1);
                supportStatement.h(alarm.hour, 2);
                supportStatement.h(alarm.minute, 3);
                supportStatement.J(4, alarm.label);
                supportStatement.J(5, alarm.destination);
                // Each nullable boxed field is checked for null first, because calling longValue
                // on null would throw NullPointerException; a null value takes the call that has
                // only the index.
                if (alarm.wireEpoch == null) {
                    supportStatement.f(6);
                } else {
                    supportStatement.h(alarm.wireEpoch.longValue(), 6);
                }
                // Booleans go in as 1 or 0, since SQLite has no boolean type.
                supportStatement.h(alarm.enabled ? 1 : 0, 7);
                supportStatement.h(alarm.createdAtEpochMs, 8);
                return;
            case 1:
                CodeEntity codeEntity = (CodeEntity) obj;
                supportStatement.J(1, codeEntity.id);
                supportStatement.J(2, codeEntity.label);
                supportStatement.J(3, codeEntity.alias);
                supportStatement.J(4, codeEntity.format);
                supportStatement.J(5, codeEntity.data);
                supportStatement.h(codeEntity.createdAtEpochMs, 6);
                return;
            case 2:
                // Columns 1 to 7 are bound without a check; columns 8 to 14 are nullable and each
                // goes through a null check.
                ConversationEntry conversationEntry = (ConversationEntry) obj;
                supportStatement.h(conversationEntry.id, 1);
                supportStatement.h(conversationEntry.timestampEpochMs, 2);
                supportStatement.J(3, conversationEntry.userQuery);
                supportStatement.J(4, conversationEntry.responseText);
                supportStatement.J(5, conversationEntry.handler);
                supportStatement.h(conversationEntry.requiresCompanion ? 1 : 0, 6);
                supportStatement.h(conversationEntry.success ? 1 : 0, 7);
                if (conversationEntry.audioDurationMs == null) {
                    supportStatement.f(8);
                } else {
                    supportStatement.h(conversationEntry.audioDurationMs.longValue(), 8);
                }
                if (conversationEntry.inferenceDurationMs == null) {
                    supportStatement.f(9);
                } else {
                    supportStatement.h(conversationEntry.inferenceDurationMs.longValue(), 9);
                }
                if (conversationEntry.audioCtx == null) {
                    supportStatement.f(10);
                } else {
                    // The Integer audioCtx is widened to long, so 512 is bound as 512L.
                    supportStatement.h((long) conversationEntry.audioCtx.intValue(), 10);
                }
                if (conversationEntry.confidence == null) {
                    supportStatement.f(11);
                } else {
                    // Float values are widened to double, which shows float rounding: 0.9f is
                    // bound as 0.8999999761581421.
                    supportStatement.c((double) conversationEntry.confidence.floatValue(), 11);
                }
                if (conversationEntry.nluIntent == null) {
                    supportStatement.f(12);
                } else {
                    supportStatement.J(12, conversationEntry.nluIntent);
                }
                if (conversationEntry.nluConfidence == null) {
                    supportStatement.f(13);
                } else {
                    supportStatement.c((double) conversationEntry.nluConfidence.floatValue(), 13);
                }
                if (conversationEntry.audioFilePath == null) {
                    supportStatement.f(14);
                    return;
                } else {
                    supportStatement.J(14, conversationEntry.audioFilePath);
                    return;
                }
            case 3:
                NluExample nluExample = (NluExample) obj;
                supportStatement.h(nluExample.id, 1);
                supportStatement.J(2, nluExample.intent);
                supportStatement.J(3, nluExample.rawText);
                supportStatement.J(4, nluExample.normalizedText);
                supportStatement.J(5, nluExample.source);
                supportStatement.h(nluExample.addedAtEpochMs, 6);
                // usageCount is an int, widened to long for its column.
                supportStatement.h((long) nluExample.usageCount, 7);
                return;
            case 4:
                InstalledApp installedApp = (InstalledApp) obj;
                // installed_apps has no id column; packageId is bound first and, because its query
                // has no nullif, it goes in exactly as given.
                supportStatement.J(1, installedApp.packageId);
                supportStatement.J(2, installedApp.label);
                supportStatement.J(3, installedApp.normalizedLabel);
                supportStatement.J(4, installedApp.normalizedPackage);
                supportStatement.h(installedApp.lastScannedAtMs, 5);
                return;
            case 5:
                McpServer mcpServer = (McpServer) obj;
                supportStatement.h(mcpServer.id, 1);
                supportStatement.J(2, mcpServer.name);
                supportStatement.J(3, mcpServer.url);
                supportStatement.h(mcpServer.streamable ? 1 : 0, 4);
                // The authHeader field fills the column named auth_header in the query.
                if (mcpServer.authHeader == null) {
                    supportStatement.f(5);
                } else {
                    supportStatement.J(5, mcpServer.authHeader);
                }
                supportStatement.h(mcpServer.enabled ? 1 : 0, 6);
                return;
            case 6:
                NoteEntity noteEntity2 = (NoteEntity) obj;
                supportStatement.h(noteEntity2.id, 1);
                supportStatement.J(2, noteEntity2.body);
                supportStatement.h(noteEntity2.createdAtEpochMs, 3);
                supportStatement.J(4, noteEntity2.source);
                if (noteEntity2.audioFilePath == null) {
                    supportStatement.f(5);
                    return;
                } else {
                    supportStatement.J(5, noteEntity2.audioFilePath);
                    return;
                }
            case 7:
                NotificationPost notificationPost = (NotificationPost) obj;
                supportStatement.h(notificationPost.id, 1);
                supportStatement.J(2, notificationPost.packageName);
                supportStatement.J(3, notificationPost.conversationKey);
                supportStatement.h(notificationPost.postedAtEpochMs, 4);
                return;
            default:
                // The default case takes every type outside 0 to 7, so any such type is treated as
                // a Task.
                Task task = (Task) obj;
                supportStatement.h(task.id, 1);
                supportStatement.J(2, task.text);
                supportStatement.h(task.completed ? 1 : 0, 3);
                supportStatement.h(task.createdAtEpochMs, 4);
                if (task.completedAtEpochMs == null) {
                    supportStatement.f(5);
                } else {
                    supportStatement.h(task.completedAtEpochMs.longValue(), 5);
                }
                supportStatement.J(6, task.source);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Each case returns a fixed statement, and its column list must stay in step with the bind
        // indexes for the same type.
        switch (this.type) {
            case 0:
                // nullif(?, 0) turns an id of 0 into SQL NULL and keeps any other id. OR ABORT
                // makes a constraint violation fail this statement and undo its changes.
                return "INSERT OR ABORT INTO `alarms` (`id`,`hour`,`minute`,`label`,`destination`,`wireEpoch`,`enabled`,`createdAtEpochMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 1:
                // codes binds its id as given, with no nullif, so the caller must supply the key.
                return "INSERT OR ABORT INTO `codes` (`id`,`label`,`alias`,`format`,`data`,`createdAtEpochMs`) VALUES (?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `conversation_entries` (`id`,`timestampEpochMs`,`userQuery`,`responseText`,`handler`,`requiresCompanion`,`success`,`audioDurationMs`,`inferenceDurationMs`,`audioCtx`,`confidence`,`nluIntent`,`nluConfidence`,`audioFilePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // OR IGNORE skips a row that breaks a constraint instead of raising an error, so a
                // duplicate key leaves the stored example unchanged.
                return "INSERT OR IGNORE INTO `nlu_examples` (`id`,`intent`,`rawText`,`normalizedText`,`source`,`addedAtEpochMs`,`usageCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 4:
                // OR REPLACE removes a conflicting row before it inserts, so a conflicting insert
                // overwrites the stored row instead of failing.
                return "INSERT OR REPLACE INTO `installed_apps` (`packageId`,`label`,`normalizedLabel`,`normalizedPackage`,`lastScannedAtMs`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `mcp_servers` (`id`,`name`,`url`,`streamable`,`auth_header`,`enabled`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `notes` (`id`,`body`,`createdAtEpochMs`,`source`,`audioFilePath`) VALUES (nullif(?, 0),?,?,?,?)";
            case 7:
                return "INSERT OR ABORT INTO `notification_posts` (`id`,`packageName`,`conversationKey`,`postedAtEpochMs`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR ABORT INTO `tasks` (`id`,`text`,`completed`,`createdAtEpochMs`,`completedAtEpochMs`,`source`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }
}
