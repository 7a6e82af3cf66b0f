/*
 * Implements a one-argument callback whose behavior is fixed by the case index given at
 * construction, with one branch for each index from 0 to 28 and a fallback for every other index.
 * Most branches take a ToolSession, prepare one SQL statement, and step through its rows into a
 * list of CodeEntry, ConversationEntry or NluExample objects, a count or a single value. The
 * statement is closed in a finally block before the result leaves the branch. The remaining
 * branches are small mappers over one object, such as joining fields into a string, picking a file
 * or posting an action. Any Throwable raised inside a branch, including a ClassCastException from
 * an argument of the wrong type, is rethrown unchanged through sneakyThrow.
 */
package unnamed;
import com.beldazo.wristotle.history.ConversationEntry;
import kotlin.Unit;
import kotlin.text.MatchResult;

import android.database.Cursor;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.beldavex.pebblekit2.client.DefaultPebbleInfoRetriever;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

public final class StorageQueryFunction implements Callback {
    /**
     * Selects the branch that invoke runs; it is final and set once by either constructor, so a
     * given instance always runs the same branch.
     */
    public final int $caseIndex;

    public StorageQueryFunction(int i) {
        this.$caseIndex = i;
    }

    /**
     * Casts obj to the type its branch expects, so passing the wrong type for the chosen index
     * fails with ClassCastException; branches that only perform work return Unit.INSTANCE, and
     * query branches return their list, count or value as an Object.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.$caseIndex) {
                case 0:
                    // Hands the semantics receiver to RequestBuilderUtils.configure with the
                    // argument 1; case 19 calls configureDefault instead.
                    RequestBuilderUtils.configure((SemanticsPropertyReceiver) obj, 1);
                    return Unit.INSTANCE;
                case 1: {
                    // The session is only used to prepare the statement; the statement, not the
                    // session, is closed when the branch finishes.
                    ToolSession session = (ToolSession) obj;
                    // getClass() dereferences the session, so a null argument fails here with
                    // NullPointerException before any statement is prepared; the other branches
                    // use the same idiom for their arguments.
                    session.getClass();
                    // Reads every row of the codes table, newest first by createdAtEpochMs.
                    SupportStatement statement = session.prepare("SELECT * FROM codes ORDER BY createdAtEpochMs DESC");
                    ArrayList list;
                    try {
                        // Column positions are looked up by name once, before stepping, so every
                        // row is then read by position and the mapping does not depend on the
                        // column order that SELECT * produces.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int labelIndex = CursorUtil.getColumnIndexOrThrow(statement, "label");
                        int aliasIndex = CursorUtil.getColumnIndexOrThrow(statement, "alias");
                        int formatIndex = CursorUtil.getColumnIndexOrThrow(statement, "format");
                        int dataIndex = CursorUtil.getColumnIndexOrThrow(statement, "data");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(statement, "createdAtEpochMs");
                        // The list is created only after all six lookups succeed; if one of them
                        // throws, the finally block still closes the statement and nothing is
                        // returned.
                        list = new ArrayList<>();
                        // The loop ends once step() returns false, so an empty table yields an
                        // empty list rather than null.
                        while (statement.step()) {
                            // Builds one CodeEntry per row from five text columns followed by the
                            // creation time read as a long.
                            list.add(new CodeEntry(statement.getText(idIndex), statement.getText(labelIndex), statement.getText(aliasIndex), statement.getText(formatIndex), statement.getText(dataIndex), statement.getLong(createdIndex)));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a lookup or a row
                        // mapping throws; the list is returned only after the close has run.
                        statement.close();
                    }
                    return list;
                }
                case 2: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Counts all rows of the codes table without reading any of them.
                    SupportStatement statement = session.prepare("SELECT COUNT(*) FROM codes");
                    int count;
                    try {
                        // A COUNT(*) query yields one row, so step() normally succeeds and column
                        // 0 holds the count; if no row comes back the result falls back to 0. The
                        // long is narrowed to int before being returned.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    // The int is boxed to an Integer because invoke returns Object.
                    return count;
                }
                case 3: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Same query and row mapping as case 1, reached through a different case
                    // index.
                    SupportStatement statement = session.prepare("SELECT * FROM codes ORDER BY createdAtEpochMs DESC");
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int labelIndex = CursorUtil.getColumnIndexOrThrow(statement, "label");
                        int aliasIndex = CursorUtil.getColumnIndexOrThrow(statement, "alias");
                        int formatIndex = CursorUtil.getColumnIndexOrThrow(statement, "format");
                        int dataIndex = CursorUtil.getColumnIndexOrThrow(statement, "data");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(statement, "createdAtEpochMs");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(new CodeEntry(statement.getText(idIndex), statement.getText(labelIndex), statement.getText(aliasIndex), statement.getText(formatIndex), statement.getText(dataIndex), statement.getLong(createdIndex)));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 4: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Same query and row mapping as case 1 again, under a third case index.
                    SupportStatement statement = session.prepare("SELECT * FROM codes ORDER BY createdAtEpochMs DESC");
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int labelIndex = CursorUtil.getColumnIndexOrThrow(statement, "label");
                        int aliasIndex = CursorUtil.getColumnIndexOrThrow(statement, "alias");
                        int formatIndex = CursorUtil.getColumnIndexOrThrow(statement, "format");
                        int dataIndex = CursorUtil.getColumnIndexOrThrow(statement, "data");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(statement, "createdAtEpochMs");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(new CodeEntry(statement.getText(idIndex), statement.getText(labelIndex), statement.getText(aliasIndex), statement.getText(formatIndex), statement.getText(dataIndex), statement.getLong(createdIndex)));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 5: {
                    TeamEntry teamEntry = (TeamEntry) obj;
                    teamEntry.getClass();
                    // Joins the three fields with slashes, so fields "a", "b" and "c" give
                    // "a/b/c"; string concatenation writes a null field as the text "null".
                    return teamEntry.first + "/" + teamEntry.second + "/" + teamEntry.third;
                }
                case 6: {
                    NamedValue namedValue = (NamedValue) obj;
                    namedValue.getClass();
                    // Returns the value field of the NamedValue as it is, with no conversion.
                    return namedValue.value;
                }
                case 7: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Reads every conversation entry, newest first by timestampEpochMs.
                    SupportStatement statement = session.prepare("SELECT * FROM conversation_entries ORDER BY timestampEpochMs DESC");
                    ArrayList list;
                    try {
                        // Looks up all fourteen column positions up front; they are read per row
                        // in this same order to fill the ConversationEntry constructor.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(statement, "timestampEpochMs");
                        int userQueryIndex = CursorUtil.getColumnIndexOrThrow(statement, "userQuery");
                        int responseTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "responseText");
                        int handlerIndex = CursorUtil.getColumnIndexOrThrow(statement, "handler");
                        int requiresCompanionIndex = CursorUtil.getColumnIndexOrThrow(statement, "requiresCompanion");
                        int successIndex = CursorUtil.getColumnIndexOrThrow(statement, "success");
                        int audioDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "audioDurationMs");
                        int inferenceDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "inferenceDurationMs");
                        int audioCtxIndex = CursorUtil.getColumnIndexOrThrow(statement, "audioCtx");
                        int confidenceIndex = CursorUtil.getColumnIndexOrThrow(statement, "confidence");
                        int nluIntentIndex = CursorUtil.getColumnIndexOrThrow(statement, "nluIntent");
                        int nluConfidenceIndex = CursorUtil.getColumnIndexOrThrow(statement, "nluConfidence");
                        int audioFilePathIndex = CursorUtil.getColumnIndexOrThrow(statement, "audioFilePath");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Maps one row. requiresCompanion and success are stored as integers
                            // and read as true for any nonzero value, so 1 gives true and 0 gives
                            // false. The seven columns from audioDurationMs onward become null
                            // when the column is SQL NULL and are otherwise boxed, with audioCtx
                            // narrowed to int and both confidences narrowed from double to float.
                            list.add(new ConversationEntry(statement.getLong(idIndex), statement.getLong(timestampIndex), statement.getText(userQueryIndex), statement.getText(responseTextIndex), statement.getText(handlerIndex), (int) statement.getLong(requiresCompanionIndex) != 0, (int) statement.getLong(successIndex) != 0, statement.isNull(audioDurationIndex) ? null : Long.valueOf(statement.getLong(audioDurationIndex)), statement.isNull(inferenceDurationIndex) ? null : Long.valueOf(statement.getLong(inferenceDurationIndex)), statement.isNull(audioCtxIndex) ? null : Integer.valueOf((int) statement.getLong(audioCtxIndex)), statement.isNull(confidenceIndex) ? null : Float.valueOf((float) statement.getDouble(confidenceIndex)), statement.isNull(nluIntentIndex) ? null : statement.getText(nluIntentIndex), statement.isNull(nluConfidenceIndex) ? null : Float.valueOf((float) statement.getDouble(nluConfidenceIndex)), statement.isNull(audioFilePathIndex) ? null : statement.getText(audioFilePathIndex)));
                        }
                    } finally {
                        // Closes the statement on both the normal and the throwing path before the
                        // list is handed back.
                        statement.close();
                    }
                    return list;
                }
                case 8: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Deletes every conversation entry; the single step() call executes the
                    // statement, and its boolean result is not needed.
                    SupportStatement statement = session.prepare("DELETE FROM conversation_entries");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Returns Unit.INSTANCE because the delete has no value to report.
                    return Unit.INSTANCE;
                }
                case 9: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Same columns and row mapping as case 7, but rows come back in ascending id
                    // order instead of newest timestamp first.
                    SupportStatement statement = session.prepare("SELECT * FROM conversation_entries ORDER BY id");
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(statement, "timestampEpochMs");
                        int userQueryIndex = CursorUtil.getColumnIndexOrThrow(statement, "userQuery");
                        int responseTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "responseText");
                        int handlerIndex = CursorUtil.getColumnIndexOrThrow(statement, "handler");
                        int requiresCompanionIndex = CursorUtil.getColumnIndexOrThrow(statement, "requiresCompanion");
                        int successIndex = CursorUtil.getColumnIndexOrThrow(statement, "success");
                        int audioDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "audioDurationMs");
                        int inferenceDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "inferenceDurationMs");
                        int audioCtxIndex = CursorUtil.getColumnIndexOrThrow(statement, "audioCtx");
                        int confidenceIndex = CursorUtil.getColumnIndexOrThrow(statement, "confidence");
                        int nluIntentIndex = CursorUtil.getColumnIndexOrThrow(statement, "nluIntent");
                        int nluConfidenceIndex = CursorUtil.getColumnIndexOrThrow(statement, "nluConfidence");
                        int audioFilePathIndex = CursorUtil.getColumnIndexOrThrow(statement, "audioFilePath");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(new ConversationEntry(statement.getLong(idIndex), statement.getLong(timestampIndex), statement.getText(userQueryIndex), statement.getText(responseTextIndex), statement.getText(handlerIndex), (int) statement.getLong(requiresCompanionIndex) != 0, (int) statement.getLong(successIndex) != 0, statement.isNull(audioDurationIndex) ? null : Long.valueOf(statement.getLong(audioDurationIndex)), statement.isNull(inferenceDurationIndex) ? null : Long.valueOf(statement.getLong(inferenceDurationIndex)), statement.isNull(audioCtxIndex) ? null : Integer.valueOf((int) statement.getLong(audioCtxIndex)), statement.isNull(confidenceIndex) ? null : Float.valueOf((float) statement.getDouble(confidenceIndex)), statement.isNull(nluIntentIndex) ? null : statement.getText(nluIntentIndex), statement.isNull(nluConfidenceIndex) ? null : Float.valueOf((float) statement.getDouble(nluConfidenceIndex)), statement.isNull(audioFilePathIndex) ? null : statement.getText(audioFilePathIndex)));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 10: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Counts all conversation entries, falling back to 0 if no row is returned, in
                    // the same way as case 2.
                    SupportStatement statement = session.prepare("SELECT COUNT(*) FROM conversation_entries");
                    int count;
                    try {
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 11: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Newest conversation entries first, capped by the LIMIT placeholder.
                    SupportStatement statement = session.prepare("SELECT * FROM conversation_entries ORDER BY timestampEpochMs DESC LIMIT ?");
                    ArrayList list;
                    try {
                        // Binds 10 to the single ? placeholder before any row is read, so at most
                        // ten of the newest entries are returned.
                        statement.bindLong(10L, 1);
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(statement, "timestampEpochMs");
                        int userQueryIndex = CursorUtil.getColumnIndexOrThrow(statement, "userQuery");
                        int responseTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "responseText");
                        int handlerIndex = CursorUtil.getColumnIndexOrThrow(statement, "handler");
                        int requiresCompanionIndex = CursorUtil.getColumnIndexOrThrow(statement, "requiresCompanion");
                        int successIndex = CursorUtil.getColumnIndexOrThrow(statement, "success");
                        int audioDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "audioDurationMs");
                        int inferenceDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "inferenceDurationMs");
                        int audioCtxIndex = CursorUtil.getColumnIndexOrThrow(statement, "audioCtx");
                        int confidenceIndex = CursorUtil.getColumnIndexOrThrow(statement, "confidence");
                        int nluIntentIndex = CursorUtil.getColumnIndexOrThrow(statement, "nluIntent");
                        int nluConfidenceIndex = CursorUtil.getColumnIndexOrThrow(statement, "nluConfidence");
                        int audioFilePathIndex = CursorUtil.getColumnIndexOrThrow(statement, "audioFilePath");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Same per-row mapping as case 7, including the nonzero-to-true reads
                            // and the null checks on the seven optional columns.
                            list.add(new ConversationEntry(statement.getLong(idIndex), statement.getLong(timestampIndex), statement.getText(userQueryIndex), statement.getText(responseTextIndex), statement.getText(handlerIndex), (int) statement.getLong(requiresCompanionIndex) != 0, (int) statement.getLong(successIndex) != 0, statement.isNull(audioDurationIndex) ? null : Long.valueOf(statement.getLong(audioDurationIndex)), statement.isNull(inferenceDurationIndex) ? null : Long.valueOf(statement.getLong(inferenceDurationIndex)), statement.isNull(audioCtxIndex) ? null : Integer.valueOf((int) statement.getLong(audioCtxIndex)), statement.isNull(confidenceIndex) ? null : Float.valueOf((float) statement.getDouble(confidenceIndex)), statement.isNull(nluIntentIndex) ? null : statement.getText(nluIntentIndex), statement.isNull(nluConfidenceIndex) ? null : Float.valueOf((float) statement.getDouble(nluConfidenceIndex)), statement.isNull(audioFilePathIndex) ? null : statement.getText(audioFilePathIndex)));
                        }
                    } finally {
                        statement.close();
                    }
                    // With fewer than ten stored entries the list simply holds all of them.
                    return list;
                }
                case 12: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Finds the oldest timestamp in conversation_entries.
                    SupportStatement statement = session.prepare("SELECT MIN(timestampEpochMs) FROM conversation_entries");
                    try {
                        // MIN over an empty table still returns one row, holding NULL, so
                        // isNull(0) turns that case into a null result; with rows timestamped 500
                        // and 200 the result is 200 as a Long.
                        return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        // Runs after the return value has been computed, so the statement is
                        // closed on both the value path and the null path.
                        statement.close();
                    }
                }
                case 13: {
                    ConversationEntry conversationEntry = (ConversationEntry) obj;
                    conversationEntry.getClass();
                    // Returns the entry's id field, boxed because invoke returns Object.
                    return conversationEntry.id;
                }
                case 14: {
                    ReplyResult replyResult = (ReplyResult) obj;
                    // There is no null check here: a null argument fails the instanceof test and
                    // yields null, as does any ReplyResult that is not a ReplySuccess.
                    return replyResult instanceof ReplySuccess ? (ReplySuccess) replyResult : null;
                }
                case 15:
                    // Cases 15 to 17 pass the argument straight to static helpers of the imported
                    // retriever class, a Cursor to two of them and a String to the third, and
                    // return whatever those helpers return.
                    return DefaultPebbleInfoRetriever.c((Cursor) obj);
                case 16:
                    return DefaultPebbleInfoRetriever.b((String) obj);
                case 17:
                    return DefaultPebbleInfoRetriever.a((Cursor) obj);
                case 18: {
                    RequestPipeline requestPipeline = (RequestPipeline) obj;
                    requestPipeline.getClass();
                    // Disables the pipeline and then appends a new PipelineStep built with 2 and
                    // null to its step list; both changes are made in place on the passed object.
                    requestPipeline.enabled = false;
                    PipelineStep pipelineStep = new PipelineStep(2, null);
                    requestPipeline.steps.add(pipelineStep);
                    return Unit.INSTANCE;
                }
                case 19:
                    RequestBuilderUtils.configureDefault((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                case 20: {
                    ConversationEntry conversationEntry = (ConversationEntry) obj;
                    conversationEntry.getClass();
                    // The path is optional: a null path and a path whose file does not exist both
                    // give null, so a File is returned only when it was present on disk at the
                    // moment of the check.
                    String audioFilePath = conversationEntry.audioFilePath;
                    if (audioFilePath != null) {
                        File audioFile = new File(audioFilePath);
                        if (audioFile.exists()) {
                            return audioFile;
                        }
                    }
                    return null;
                }
                case 21: {
                    Flow2 flow2 = (Flow2) obj;
                    flow2.getClass();
                    // Posts a ResetAction, built with 3 and null, to the owner's event target on
                    // the coroutines default dispatcher.
                    flow2.owner.events.post(Dispatchers.getDefault(), new ResetAction(3, null));
                    return Unit.INSTANCE;
                }
                case 22: {
                    ResultInfo resultInfo = (ResultInfo) obj;
                    // Returns true for any ResultInfo argument, including null; an argument of
                    // another type still fails the cast with ClassCastException.
                    return Boolean.TRUE;
                }
                case 23: {
                    HttpResponse2 httpResponse2 = (HttpResponse2) obj;
                    httpResponse2.getClass();
                    // Formats the pair as "first. second", so fields 3 and "Done" give "3. Done".
                    return httpResponse2.first + ". " + httpResponse2.second;
                }
                case 24: {
                    MatchResult matchResultWrapper = (MatchResult) obj;
                    matchResultWrapper.getClass();
                    // Group 0 of groupValues is the whole match, so indexes 1 and 2 are the first
                    // two capture groups; a pattern with fewer groups makes get throw
                    // IndexOutOfBoundsException.
                    Object group1 = matchResultWrapper.getGroupValues().get(1);
                    Object group2 = matchResultWrapper.getGroupValues().get(2);
                    // Builds a time text from the groups: groups "09" and "Z" give "T09:00Z".
                    return "T" + group1 + ":00" + group2;
                }
                case 25: {
                    DisplayItem displayItem = (DisplayItem) obj;
                    displayItem.getClass();
                    String dateStr = WallpaperScheduler.formatDate(displayItem);
                    String timeStr = WallpaperScheduler.formatTime(displayItem);
                    // A missing time is shown as "-", so date "Mon 3" with no time becomes "Mon 3
                    // -".
                    if (timeStr == null) {
                        timeStr = "-";
                    }
                    // The joined text is trimmed by StringPad.trim and converted back to a String.
                    return StringPad.trim(dateStr + " " + timeStr).toString();
                }
                case 26: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Removes only rows whose source is 'learned'; rows with any other source are
                    // kept.
                    SupportStatement statement = session.prepare("DELETE FROM nlu_examples WHERE source = 'learned'");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // Counts only the learned examples, falling back to 0 if no row is returned.
                    SupportStatement statement = session.prepare("SELECT COUNT(*) FROM nlu_examples WHERE source = 'learned'");
                    int count;
                    try {
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 28: {
                    ToolSession session = (ToolSession) obj;
                    session.getClass();
                    // There is no ORDER BY, so the list follows whatever order the database
                    // returns the learned rows in.
                    SupportStatement statement = session.prepare("SELECT * FROM nlu_examples WHERE source = 'learned'");
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int intentIndex = CursorUtil.getColumnIndexOrThrow(statement, "intent");
                        int rawTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "rawText");
                        int normalizedTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "normalizedText");
                        int sourceIndex = CursorUtil.getColumnIndexOrThrow(statement, "source");
                        int addedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "addedAtEpochMs");
                        int usageCountIndex = CursorUtil.getColumnIndexOrThrow(statement, "usageCount");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Builds one NluExample per row; usageCount is read as a long and
                            // narrowed to int.
                            list.add(new NluExample(statement.getLong(idIndex), statement.getText(intentIndex), statement.getText(rawTextIndex), statement.getText(normalizedTextIndex), statement.getText(sourceIndex), statement.getLong(addedAtIndex), (int) statement.getLong(usageCountIndex)));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Every case index outside 0 to 28 lands here: the argument must be a non-null
                // String, and the result is Unit.INSTANCE.
                default:
                    ((String) obj).getClass();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so the throw keyword only ends this path without
            // a return statement; the original Throwable propagates unwrapped, checked ones
            // included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores only the case index; the Object argument is not kept.
     */
    public StorageQueryFunction(int i, Object obj) {
        this.$caseIndex = i;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original object is thrown as
        // it is, with no wrapping.
        throw (T) thrown;
    }
}
