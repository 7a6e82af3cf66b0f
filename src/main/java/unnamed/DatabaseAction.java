/*
 * Runs one of many fixed operations, chosen by caseIndex, against a single long argument given at
 * construction. Most branches cast the input to ToolSession, open one SQL statement, bind the
 * argument with index 1, step it and close it in a finally block, then return Unit, a count, a row
 * object, a list or null. A few branches instead draw through Compose, set a semantics property,
 * or pass the argument to a stored callback and resume a continuation. The caller must pass an
 * input of the type the chosen branch casts to, or the cast throws ClassCastException.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

public final class DatabaseAction implements Callback {
    /**
     * Selects the branch in invoke; any value outside 0 to 22 falls to the default branch, which
     * deletes a task.
     */
    public final int caseIndex;
    /**
     * A row id, a cutoff compared against epoch-millisecond columns, or a value for drawing or
     * semantics, depending on the branch; each SQL branch binds it to its single placeholder.
     */
    public final long argument;

    /**
     * The argument comes first and caseIndex second, the reverse of the field order.
     */
    public DatabaseAction(long argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    /**
     * Each SQL branch computes its return value before the finally block closes the statement, so
     * the statement is released even when binding, stepping or reading throws.
     */
    @Override
    public final Object invoke(Object input) {
        long argument = this.argument;
        switch (this.caseIndex) {
            case 0: {
                // Deletes the alarm with the given id and returns Unit whether or not a row
                // matched.
                ToolSession session = (ToolSession) input;
                SupportStatement statement = session.open("DELETE FROM alarms WHERE id = ?");
                try {
                    statement.bindLong(argument, 1);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                ToolSession session = (ToolSession) input;
                SupportStatement statement = session.open("SELECT * FROM alarms WHERE id = ?");
                try {
                    statement.bindLong(argument, 1);
                    // Column positions are resolved from column names rather than assumed from the
                    // SELECT * order.
                    int columnIdxId = CursorUtil.getColumnIndex(statement, "id");
                    int columnIdxHour = CursorUtil.getColumnIndex(statement, "hour");
                    int columnIdxMinute = CursorUtil.getColumnIndex(statement, "minute");
                    int columnIdxLabel = CursorUtil.getColumnIndex(statement, "label");
                    int columnIdxDestination = CursorUtil.getColumnIndex(statement, "destination");
                    int columnIdxWireEpoch = CursorUtil.getColumnIndex(statement, "wireEpoch");
                    int columnIdxEnabled = CursorUtil.getColumnIndex(statement, "enabled");
                    int columnIdxCreatedAtEpochMs = CursorUtil.getColumnIndex(statement, "createdAtEpochMs");
                    // When no row matches, step returns false and the branch yields null; a NULL
                    // wireEpoch becomes a null Long, and enabled is true for any nonzero stored
                    // value.
                    if (statement.step()) {
                        return new Alarm(statement.getLong(columnIdxId), (int) statement.getLong(columnIdxHour), (int) statement.getLong(columnIdxMinute), statement.getString(columnIdxLabel), statement.getString(columnIdxDestination), statement.isNull(columnIdxWireEpoch) ? null : Long.valueOf(statement.getLong(columnIdxWireEpoch)), (int) statement.getLong(columnIdxEnabled) != 0, statement.getLong(columnIdxCreatedAtEpochMs));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                // The shape and BorderBoxWithComponents both receive px, and BrushStyle receives
                // the argument together with 5.
                DrawCacheScope scope = (DrawCacheScope) input;
                // half of the width stored in the upper 32 bits of the packed size
                float px = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) / 2.0f;
                Shape shape = ComposeUiGraphicsGeometryUtilsKt.createShape(scope, px);
                BrushStyle brushStyle = new BrushStyle(argument, 5);
                return scope.createBuilder(new BorderBoxWithComponents(px, shape, brushStyle));
            }
            case 3: {
                // Does nothing unless both the callback and the continuation are set; in that case
                // the callback's result, or a failure wrapping any Throwable it throws, is handed
                // to resumeWith, so the waiting continuation is always resumed. Every path returns
                // Unit.
                CallbackHolder callbackHolder = (CallbackHolder) input;
                Callback callback = callbackHolder.callback;
                if (callback != null) {
                    Continuation target = callbackHolder.continuation;
                    if (target != null) {
                        Object result;
                        try {
                            result = callback.invoke(argument);
                        } catch (Throwable error) {
                            result = ResultKt.createFailure(error);
                        }
                        target.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ToolSession session = (ToolSession) input;
                // Counts entries strictly older than the cutoff; if step finds no row, the branch
                // returns 0 instead.
                SupportStatement statement = session.open("SELECT COUNT(*) FROM conversation_entries WHERE timestampEpochMs < ?");
                try {
                    statement.bindLong(argument, 1);
                    return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : 0;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                ToolSession session = (ToolSession) input;
                // Averages only entries at or after the cutoff that have a non-null confidence;
                // when none qualify, SQL AVG is NULL and the branch returns null rather than 0.
                // The double is narrowed to float.
                SupportStatement statement = session.open("SELECT AVG(nluConfidence) FROM conversation_entries WHERE timestampEpochMs >= ? AND nluConfidence IS NOT NULL");
                try {
                    statement.bindLong(argument, 1);
                    return (statement.step() && !statement.isNull(0)) ? Float.valueOf((float) statement.getDouble(0)) : null;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                ToolSession session = (ToolSession) input;
                // Milliseconds are divided by 1000 for 'unixepoch' and shifted to local time, then
                // '%w' gives the weekday as 0 to 6 with Sunday as 0; weekdays without entries
                // produce no DayCount.
                SupportStatement statement = session.open("\n        SELECT CAST(strftime('%w', timestampEpochMs / 1000, 'unixepoch', 'localtime') AS INTEGER) AS day,\n               COUNT(*) AS count\n        FROM conversation_entries\n        WHERE timestampEpochMs >= ?\n        GROUP BY day\n        ");
                try {
                    statement.bindLong(argument, 1);
                    ArrayList result = new ArrayList<>();
                    while (statement.step()) {
                        result.add(new DayCount((int) statement.getLong(0), (int) statement.getLong(1)));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                ToolSession session = (ToolSession) input;
                // Collects every userQuery at or after the cutoff; the query has no ORDER BY, so
                // the list order is whatever the database returns.
                SupportStatement statement = session.open("SELECT userQuery FROM conversation_entries WHERE timestampEpochMs >= ?");
                try {
                    statement.bindLong(argument, 1);
                    ArrayList result = new ArrayList<>();
                    while (statement.step()) {
                        result.add(statement.getString(0));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                ToolSession session = (ToolSession) input;
                // Entries exactly at the cutoff are kept. The change count is read from the
                // session after step and before close, so it reflects this delete.
                SupportStatement statement = session.open("DELETE FROM conversation_entries WHERE timestampEpochMs < ?");
                try {
                    statement.bindLong(argument, 1);
                    statement.step();
                    return Integer.valueOf(DelayHelper.getChanges(session));
                } finally {
                    statement.close();
                }
            }
            case 9: {
                ToolSession session = (ToolSession) input;
                // Uses the inclusive bound, so together with the strict bound in case 4, each
                // entry with a non-null timestamp falls into exactly one of the two counts.
                SupportStatement statement = session.open("SELECT COUNT(*) FROM conversation_entries WHERE timestampEpochMs >= ?");
                try {
                    statement.bindLong(argument, 1);
                    return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : 0;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                ToolSession session = (ToolSession) input;
                // '%H' yields the local hour 0 to 23; hours without entries are absent, so the
                // list holds at most 24 HourCount items.
                SupportStatement statement = session.open("\n        SELECT CAST(strftime('%H', timestampEpochMs / 1000, 'unixepoch', 'localtime') AS INTEGER) AS hour,\n               COUNT(*) AS count\n        FROM conversation_entries\n        WHERE timestampEpochMs >= ?\n        GROUP BY hour\n        ");
                try {
                    statement.bindLong(argument, 1);
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        result.add(new HourCount((int) statement.getLong(0), (int) statement.getLong(1)));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                ToolSession session = (ToolSession) input;
                // Produces one Entry per handler with its row total and the number of rows where
                // success = 1, so a handler with rows of success 1, 0 and 1 gives total 3 and
                // successful 2.
                SupportStatement statement = session.open("\n        SELECT handler,\n               COUNT(*) AS total,\n               SUM(CASE WHEN success = 1 THEN 1 ELSE 0 END) AS successful\n        FROM conversation_entries\n        WHERE timestampEpochMs >= ?\n        GROUP BY handler\n        ");
                try {
                    statement.bindLong(argument, 1);
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        result.add(new Entry(statement.getString(0), (int) statement.getLong(1), (int) statement.getLong(2)));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                ToolSession session = (ToolSession) input;
                // Counts the subset of the case 9 rows whose success is 1.
                SupportStatement statement = session.open("SELECT COUNT(*) FROM conversation_entries WHERE timestampEpochMs >= ? AND success = 1");
                try {
                    statement.bindLong(argument, 1);
                    return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : 0;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) input;
                // Writes one semantics property on the receiver and returns Unit, with the
                // argument placed in ConversationOptions alongside three fixed values.
                builder.set(HeaderConstants.header, new ConversationOptions(Handle.Cursor, argument, SelectionHandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 14: {
                ToolSession session = (ToolSession) input;
                // Deletes the row only when its source is 'learned', so the returned change count
                // is 0 both for a missing id and for an example with another source.
                SupportStatement statement = session.open("DELETE FROM nlu_examples WHERE id = ? AND source = 'learned'");
                try {
                    statement.bindLong(argument, 1);
                    statement.step();
                    return Integer.valueOf(DelayHelper.getChanges(session));
                } finally {
                    statement.close();
                }
            }
            case 15: {
                ToolSession session = (ToolSession) input;
                // Returns Unit, so the caller cannot tell whether a server row was actually
                // removed.
                SupportStatement statement = session.open("DELETE FROM mcp_servers WHERE id = ?");
                try {
                    statement.bindLong(argument, 1);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                ToolSession session = (ToolSession) input;
                SupportStatement statement = session.open("DELETE FROM notes WHERE id = ?");
                try {
                    statement.bindLong(argument, 1);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                ToolSession session = (ToolSession) input;
                // LIMIT 1 reads at most one row; a NULL audioFilePath maps to null, and no
                // matching row gives null.
                SupportStatement statement = session.open("SELECT * FROM notes WHERE id = ? LIMIT 1");
                try {
                    statement.bindLong(argument, 1);
                    int columnIdxId = CursorUtil.getColumnIndex(statement, "id");
                    int columnIdxBody = CursorUtil.getColumnIndex(statement, "body");
                    int columnIdxCreatedAtEpochMs = CursorUtil.getColumnIndex(statement, "createdAtEpochMs");
                    int columnIdxSource = CursorUtil.getColumnIndex(statement, "source");
                    int columnIdxAudioFilePath = CursorUtil.getColumnIndex(statement, "audioFilePath");
                    if (statement.step()) {
                        return new NoteEntity(statement.getLong(columnIdxId), statement.getString(columnIdxBody), statement.getLong(columnIdxCreatedAtEpochMs), statement.getString(columnIdxSource), statement.isNull(columnIdxAudioFilePath) ? null : statement.getString(columnIdxAudioFilePath));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                ToolSession session = (ToolSession) input;
                // Counts posts at or after the cutoff, while case 19 deletes the posts strictly
                // before it.
                SupportStatement statement = session.open("SELECT COUNT(*) FROM notification_posts WHERE postedAtEpochMs >= ?");
                try {
                    statement.bindLong(argument, 1);
                    return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : 0;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                ToolSession session = (ToolSession) input;
                // Returns the number of posts removed, read from the session after step.
                SupportStatement statement = session.open("DELETE FROM notification_posts WHERE postedAtEpochMs < ?");
                try {
                    statement.bindLong(argument, 1);
                    statement.step();
                    return Integer.valueOf(DelayHelper.getChanges(session));
                } finally {
                    statement.close();
                }
            }
            case 20: {
                DrawScope drawScope = (DrawScope) input;
                // the height is stored in the lower 32 bits of the packed size
                float min = Math.min(drawScope.toPx(4.0f), Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                float inset = drawScope.toPx(6.0f);
                float strokeWidth = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - min) / 2.0f;
                // Caps inset at strokeWidth. With a 10 px height and toPx returning its input, min
                // is 4, strokeWidth is 3 and inset drops from 6 to 3; the not-greater test also
                // copies a NaN strokeWidth into inset.
                if (!(strokeWidth > inset)) {
                    inset = strokeWidth;
                }
                if (drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
                    // mirror horizontally around the center for right-to-left layouts
                    long pivot = drawScope.getCenter();
                    CanvasDrawContext ctx = drawScope.getDrawContext();
                    // The size is captured before the transform and handed to
                    // DrawContextUtils.restore in finally, which runs even if drawContent throws
                    // after save.
                    long size = ctx.getSize();
                    ctx.getCanvas().save();
                    try {
                        ((CanvasTransform) ctx.transform).scale(-1.0f, 1.0f, pivot);
                        SpendingBar.drawContent(drawScope, argument, min, inset);
                    } finally {
                        DrawContextUtils.restore(ctx, size);
                    }
                } else {
                    // Left-to-right layouts draw with the same values and no transform.
                    SpendingBar.drawContent(drawScope, argument, min, inset);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ToolSession session = (ToolSession) input;
                // Marks the task as not completed and clears its completion time, returning Unit
                // even if no row has that id.
                SupportStatement statement = session.open("UPDATE tasks SET completed = 0, completedAtEpochMs = NULL WHERE id = ?");
                try {
                    statement.bindLong(argument, 1);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                ToolSession session = (ToolSession) input;
                // Reads the task the same way as the note lookup; completed is true for any
                // nonzero value, and a NULL completedAtEpochMs becomes a null Long.
                SupportStatement statement = session.open("SELECT * FROM tasks WHERE id = ? LIMIT 1");
                try {
                    statement.bindLong(argument, 1);
                    int columnIdxId = CursorUtil.getColumnIndex(statement, "id");
                    int columnIdxText = CursorUtil.getColumnIndex(statement, "text");
                    int columnIdxCompleted = CursorUtil.getColumnIndex(statement, "completed");
                    int columnIdxCreatedAtEpochMs = CursorUtil.getColumnIndex(statement, "createdAtEpochMs");
                    int columnIdxCompletedAtEpochMs = CursorUtil.getColumnIndex(statement, "completedAtEpochMs");
                    int columnIdxSource = CursorUtil.getColumnIndex(statement, "source");
                    if (statement.step()) {
                        return new Task(statement.getLong(columnIdxId), statement.getString(columnIdxText), (int) statement.getLong(columnIdxCompleted) != 0, statement.getLong(columnIdxCreatedAtEpochMs), statement.isNull(columnIdxCompletedAtEpochMs) ? null : Long.valueOf(statement.getLong(columnIdxCompletedAtEpochMs)), statement.getString(columnIdxSource));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Reached for every caseIndex not handled above, including negative values and
                // values over 22; it deletes the task with the given id.
                ToolSession session = (ToolSession) input;
                SupportStatement statement = session.open("DELETE FROM tasks WHERE id = ?");
                try {
                    statement.bindLong(argument, 1);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
