/*
 * Packs many small one-argument callbacks into one Function1. The constructor fixes a case number
 * and a string, and invoke dispatches on that number. The argument is treated as a result to turn
 * into a reply, a semantics receiver to label, an HTTP request to add a header to, a database
 * session to query, or a string to merge. The string is the only captured input, so every case
 * uses it as a label, format pattern, header value or bound SQL parameter. Query cases open one
 * statement, bind the string as parameter 1, read only the rows they need and close the statement
 * in a finally block.
 */
package unnamed;
import com.beldazo.wristotle.apps.InstalledApp;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.beldavex.pebblekit2.client.DefaultPebbleInfoRetriever;
import io.ktor.client.request.HttpRequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Both fields are final and the captured string is immutable. Repeated invocations of one instance
 * therefore run the same case with the same input; results differ only by what arg or the database
 * holds.
 */
public final class QueryTask implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 26 pick a case, and any other value falls through
     * to the trailing label-only code.
     */
    public final int variant;
    /**
     * The single captured string. Its role depends on variant: format pattern, semantics label,
     * header value or bound SQL parameter. Case 9 checks it for null before use.
     */
    public final String argument;

    /**
     * The string comes first and the case number second, the reverse of the field order. So new
     * QueryTask("x", 3) builds the row-deleting case with id "x".
     */
    public QueryTask(String display, int arity) {
        variant = arity;
        argument = display;
    }

    @Override
    public Object invoke(Object arg) {
        // Every case first casts arg to the type it expects, so an argument of another type throws
        // ClassCastException before any work is done.
        switch (variant) {
            case 0: {
                ActionResult response = (ActionResult) arg;
                // getClass() has no effect here beyond throwing NullPointerException when arg is
                // null, so a null result fails before success or message is read.
                response.getClass();
                boolean isPlain = response.success;
                String output = response.message;
                // On success the message is returned as-is with flag false. On failure argument is
                // used as a format pattern with the message as its one parameter, and the flag is
                // true. For example, argument "Error: %s" and message "timeout" give "Error:
                // timeout" with true. Arrays.copyOf only yields the same one-element array.
                return isPlain ? new ToolReply(output, false)
                    : new ToolReply(String.format(argument, Arrays.copyOf(new Object[]{output}, 1)), true);
            }
            case 1: {
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) arg;
                // Sets STATE to a freshly created EmptyState and then LABEL to argument; each
                // invocation creates a new EmptyState.
                builder.set(HeaderNames.STATE,
                    new EmptyState());
                builder.set(HeaderNames.LABEL,
                    argument);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver httpRequestBuilder = (SemanticsPropertyReceiver) arg;
                // Labels the receiver through HeaderKeys.setLabel, the same work done by case 26
                // and the trailing default.
                HeaderKeys.setLabel(httpRequestBuilder, argument);
                return Unit.INSTANCE;
            }
            case 3: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Deletes every codes row whose id equals argument. The result of step is ignored,
                // so a delete that matches nothing still returns Unit. The finally block closes
                // the statement even when bind or step throws.
                SupportStatement __stmt = toolSession.open("DELETE FROM codes WHERE id = ?");
                try {
                        __stmt.bindText(1, argument);
                        __stmt.step();
                } finally {
                        __stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CommandResult commandResult = (CommandResult) arg;
                commandResult.getClass();
                // Same reply rule as case 0 (raw message on success, formatted message with flag
                // true on failure), applied to a CommandResult.
                boolean isPlain = commandResult.success;
                String output = commandResult.message;
                return isPlain ? new ToolReply(output, false)
                    : new ToolReply(String.format(argument, Arrays.copyOf(new Object[]{output}, 1)), true);
            }
            case 5: {
                SemanticsPropertyReceiver httpRequestBuilder = (SemanticsPropertyReceiver) arg;
                // Sets LABEL directly with set, rather than through HeaderKeys.setLabel as cases
                // 2, 24, 25 and 26 do.
                httpRequestBuilder.set(HeaderNames.LABEL, argument);
                return Unit.INSTANCE;
            }
            case 6: {
                String response = (String) arg;
                // Passes argument first and the incoming string second to the imported retriever's
                // static helper and returns its result unchanged.
                return DefaultPebbleInfoRetriever.d(argument, response);
            }
            case 7: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Looks up one nlu_examples row by exact normalizedText. If several rows match,
                // LIMIT 1 without ORDER BY leaves unspecified which one is returned.
                SupportStatement __stmt = toolSession.open("SELECT * FROM nlu_examples WHERE normalizedText = ? LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        // Column positions are resolved once before stepping and reused by every
                        // getter below, so the row is read through these positions rather than
                        // fixed ones.
                        int idIdx = CursorUtil.columnIndexOf(__stmt, "id");
                        int intentIdx = CursorUtil.columnIndexOf(__stmt, "intent");
                        int rawTextIdx = CursorUtil.columnIndexOf(__stmt, "rawText");
                        int normalizedTextIdx = CursorUtil.columnIndexOf(__stmt, "normalizedText");
                        int sourceIdx = CursorUtil.columnIndexOf(__stmt, "source");
                        int addedAtEpochMsIdx = CursorUtil.columnIndexOf(__stmt, "addedAtEpochMs");
                        int usageCountIdx = CursorUtil.columnIndexOf(__stmt, "usageCount");
                        if (__stmt.step()) {
                                NluExample _result;
                                int _tmpUsageCount;
                                long _tmpId = __stmt.getLong(idIdx);
                                String _tmpIntent = __stmt.getText(intentIdx);
                                String _tmpRawText = __stmt.getText(rawTextIdx);
                                String _tmpNormalizedText = __stmt.getText(normalizedTextIdx);
                                String _tmpSource = __stmt.getText(sourceIdx);
                                long _tmpAddedAtEpochMs = __stmt.getLong(addedAtEpochMsIdx);
                                // usageCount is read as a long and narrowed to int. Values beyond
                                // int range wrap; for example, 2147483648 becomes -2147483648.
                                _tmpUsageCount = (int)__stmt.getLong(usageCountIdx);
                                _result = new NluExample(_tmpId, _tmpIntent, _tmpRawText, _tmpNormalizedText, _tmpSource, _tmpAddedAtEpochMs, _tmpUsageCount);
                                return _result;
                        } else {
                                // No matching row yields null rather than an empty NluExample.
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 8: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Counts only rows with source 'learned' whose intent equals argument. COUNT(*)
                // always produces one row, so step normally succeeds; the else branch yields 0 if
                // no row comes back. The count is narrowed to int.
                SupportStatement __stmt = toolSession.open("SELECT COUNT(*) FROM nlu_examples WHERE source = 'learned' AND intent = ?");
                try {
                        __stmt.bindText(1, argument);
                        int _result;
                        if (__stmt.step()) {
                                _result = (int)__stmt.getLong(0);
                        } else {
                                _result = 0;
                        }
                        return _result;
                } finally {
                        __stmt.close();
                }
            }
            case 9: {
                HttpRequestBuilder response = (HttpRequestBuilder) arg;
                response.getClass();
                if (argument != null)  {
                    // Adds an Authorization header whose value is argument unchanged; toString on
                    // a String returns the same string. A null argument leaves the headers
                    // untouched and still returns Unit. append adds a value rather than replacing,
                    // so invoking twice on one builder gives the header two values.
                    response.getHeaders().append("Authorization", argument
                            .toString());
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) arg;
                HeaderKeys.setLabel(builder, argument);
                // Type code 5 is passed through after the label is set; this code gives the number
                // no further meaning.
                HeaderKeys.setType(builder, 5);
                return Unit.INSTANCE;
            }
            case 11: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Reverse containment: finds the app whose normalizedLabel occurs inside argument,
                // skips labels shorter than 4 characters, and keeps the longest match. Example:
                // argument "open music player now" with labels "music" (5), "player" (6) and "now"
                // (3) excludes "now" and returns "player". An empty argument contains no label of
                // length 4 or more, so it returns null. Ties in length come back in unspecified
                // order.
                SupportStatement __stmt = toolSession.open("SELECT * FROM installed_apps WHERE ? LIKE '%' || normalizedLabel || '%' AND LENGTH(normalizedLabel) >= 4 ORDER BY LENGTH(normalizedLabel) DESC LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        int packageIdIdx = CursorUtil.columnIndexOf(__stmt, "packageId");
                        int labelIdx = CursorUtil.columnIndexOf(__stmt, "label");
                        int normalizedLabelIdx = CursorUtil.columnIndexOf(__stmt, "normalizedLabel");
                        int normalizedPackageIdx = CursorUtil.columnIndexOf(__stmt, "normalizedPackage");
                        int lastScannedAtMsIdx = CursorUtil.columnIndexOf(__stmt, "lastScannedAtMs");
                        // The first row becomes an InstalledApp built from the five columns; no
                        // row yields null. Cases 12 to 19 read their row the same way.
                        if (__stmt.step()) {
                                InstalledApp _result;
                                String _tmpPackageId = __stmt.getText(packageIdIdx);
                                String _tmpLabel = __stmt.getText(labelIdx);
                                String _tmpNormalizedLabel = __stmt.getText(normalizedLabelIdx);
                                String _tmpNormalizedPackage = __stmt.getText(normalizedPackageIdx);
                                long _tmpLastScannedAtMs = __stmt.getLong(lastScannedAtMsIdx);
                                _result = new InstalledApp(_tmpPackageId, _tmpLabel, _tmpNormalizedLabel, _tmpNormalizedPackage, _tmpLastScannedAtMs);
                                return _result;
                        } else {
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 12: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Prefix match on normalizedPackage, shortest first. Argument "com.example"
                // matches "com.example" and "com.example.pro" and returns "com.example". An empty
                // argument matches every row. Any '%' or '_' inside argument also acts as a LIKE
                // wildcard.
                SupportStatement __stmt = toolSession.open("SELECT * FROM installed_apps WHERE normalizedPackage LIKE ? || '%' ORDER BY LENGTH(normalizedPackage) ASC LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        int packageIdIdx = CursorUtil.columnIndexOf(__stmt, "packageId");
                        int labelIdx = CursorUtil.columnIndexOf(__stmt, "label");
                        int normalizedLabelIdx = CursorUtil.columnIndexOf(__stmt, "normalizedLabel");
                        int normalizedPackageIdx = CursorUtil.columnIndexOf(__stmt, "normalizedPackage");
                        int lastScannedAtMsIdx = CursorUtil.columnIndexOf(__stmt, "lastScannedAtMs");
                        if (__stmt.step()) {
                                InstalledApp _result;
                                String _tmpPackageId = __stmt.getText(packageIdIdx);
                                String _tmpLabel = __stmt.getText(labelIdx);
                                String _tmpNormalizedLabel = __stmt.getText(normalizedLabelIdx);
                                String _tmpNormalizedPackage = __stmt.getText(normalizedPackageIdx);
                                long _tmpLastScannedAtMs = __stmt.getLong(lastScannedAtMsIdx);
                                _result = new InstalledApp(_tmpPackageId, _tmpLabel, _tmpNormalizedLabel, _tmpNormalizedPackage, _tmpLastScannedAtMs);
                                return _result;
                        } else {
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 13: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Same reverse containment as case 11, applied to normalizedPackage: packages of
                // at least 4 characters that occur inside argument, longest first.
                SupportStatement __stmt = toolSession.open("SELECT * FROM installed_apps WHERE ? LIKE '%' || normalizedPackage || '%' AND LENGTH(normalizedPackage) >= 4 ORDER BY LENGTH(normalizedPackage) DESC LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        int packageIdIdx = CursorUtil.columnIndexOf(__stmt, "packageId");
                        int labelIdx = CursorUtil.columnIndexOf(__stmt, "label");
                        int normalizedLabelIdx = CursorUtil.columnIndexOf(__stmt, "normalizedLabel");
                        int normalizedPackageIdx = CursorUtil.columnIndexOf(__stmt, "normalizedPackage");
                        int lastScannedAtMsIdx = CursorUtil.columnIndexOf(__stmt, "lastScannedAtMs");
                        if (__stmt.step()) {
                                InstalledApp _result;
                                String _tmpPackageId = __stmt.getText(packageIdIdx);
                                String _tmpLabel = __stmt.getText(labelIdx);
                                String _tmpNormalizedLabel = __stmt.getText(normalizedLabelIdx);
                                String _tmpNormalizedPackage = __stmt.getText(normalizedPackageIdx);
                                long _tmpLastScannedAtMs = __stmt.getLong(lastScannedAtMsIdx);
                                _result = new InstalledApp(_tmpPackageId, _tmpLabel, _tmpNormalizedLabel, _tmpNormalizedPackage, _tmpLastScannedAtMs);
                                return _result;
                        } else {
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 14: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Exact match on packageId; returns that app or null.
                SupportStatement __stmt = toolSession.open("SELECT * FROM installed_apps WHERE packageId = ? LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        int packageIdIdx = CursorUtil.columnIndexOf(__stmt, "packageId");
                        int labelIdx = CursorUtil.columnIndexOf(__stmt, "label");
                        int normalizedLabelIdx = CursorUtil.columnIndexOf(__stmt, "normalizedLabel");
                        int normalizedPackageIdx = CursorUtil.columnIndexOf(__stmt, "normalizedPackage");
                        int lastScannedAtMsIdx = CursorUtil.columnIndexOf(__stmt, "lastScannedAtMs");
                        if (__stmt.step()) {
                                InstalledApp _result;
                                String _tmpPackageId = __stmt.getText(packageIdIdx);
                                String _tmpLabel = __stmt.getText(labelIdx);
                                String _tmpNormalizedLabel = __stmt.getText(normalizedLabelIdx);
                                String _tmpNormalizedPackage = __stmt.getText(normalizedPackageIdx);
                                long _tmpLastScannedAtMs = __stmt.getLong(lastScannedAtMsIdx);
                                _result = new InstalledApp(_tmpPackageId, _tmpLabel, _tmpNormalizedLabel, _tmpNormalizedPackage, _tmpLastScannedAtMs);
                                return _result;
                        } else {
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 15: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Exact match on normalizedPackage. If several rows share the value, which one
                // LIMIT 1 returns is unspecified.
                SupportStatement __stmt = toolSession.open("SELECT * FROM installed_apps WHERE normalizedPackage = ? LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        int packageIdIdx = CursorUtil.columnIndexOf(__stmt, "packageId");
                        int labelIdx = CursorUtil.columnIndexOf(__stmt, "label");
                        int normalizedLabelIdx = CursorUtil.columnIndexOf(__stmt, "normalizedLabel");
                        int normalizedPackageIdx = CursorUtil.columnIndexOf(__stmt, "normalizedPackage");
                        int lastScannedAtMsIdx = CursorUtil.columnIndexOf(__stmt, "lastScannedAtMs");
                        if (__stmt.step()) {
                                InstalledApp _result;
                                String _tmpPackageId = __stmt.getText(packageIdIdx);
                                String _tmpLabel = __stmt.getText(labelIdx);
                                String _tmpNormalizedLabel = __stmt.getText(normalizedLabelIdx);
                                String _tmpNormalizedPackage = __stmt.getText(normalizedPackageIdx);
                                long _tmpLastScannedAtMs = __stmt.getLong(lastScannedAtMsIdx);
                                _result = new InstalledApp(_tmpPackageId, _tmpLabel, _tmpNormalizedLabel, _tmpNormalizedPackage, _tmpLastScannedAtMs);
                                return _result;
                        } else {
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 16: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Prefix match on normalizedLabel, shortest first. Argument "cal" matches "calc"
                // (4) and "calendar" (8) and returns "calc".
                SupportStatement __stmt = toolSession.open("SELECT * FROM installed_apps WHERE normalizedLabel LIKE ? || '%' ORDER BY LENGTH(normalizedLabel) ASC LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        int packageIdIdx = CursorUtil.columnIndexOf(__stmt, "packageId");
                        int labelIdx = CursorUtil.columnIndexOf(__stmt, "label");
                        int normalizedLabelIdx = CursorUtil.columnIndexOf(__stmt, "normalizedLabel");
                        int normalizedPackageIdx = CursorUtil.columnIndexOf(__stmt, "normalizedPackage");
                        int lastScannedAtMsIdx = CursorUtil.columnIndexOf(__stmt, "lastScannedAtMs");
                        if (__stmt.step()) {
                                InstalledApp _result;
                                String _tmpPackageId = __stmt.getText(packageIdIdx);
                                String _tmpLabel = __stmt.getText(labelIdx);
                                String _tmpNormalizedLabel = __stmt.getText(normalizedLabelIdx);
                                String _tmpNormalizedPackage = __stmt.getText(normalizedPackageIdx);
                                long _tmpLastScannedAtMs = __stmt.getLong(lastScannedAtMsIdx);
                                _result = new InstalledApp(_tmpPackageId, _tmpLabel, _tmpNormalizedLabel, _tmpNormalizedPackage, _tmpLastScannedAtMs);
                                return _result;
                        } else {
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 17: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Containment on normalizedPackage anywhere in the value, shortest first. An empty
                // argument matches every row, so the app with the shortest package overall is
                // returned.
                SupportStatement __stmt = toolSession.open("SELECT * FROM installed_apps WHERE normalizedPackage LIKE '%' || ? || '%' ORDER BY LENGTH(normalizedPackage) ASC LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        int packageIdIdx = CursorUtil.columnIndexOf(__stmt, "packageId");
                        int labelIdx = CursorUtil.columnIndexOf(__stmt, "label");
                        int normalizedLabelIdx = CursorUtil.columnIndexOf(__stmt, "normalizedLabel");
                        int normalizedPackageIdx = CursorUtil.columnIndexOf(__stmt, "normalizedPackage");
                        int lastScannedAtMsIdx = CursorUtil.columnIndexOf(__stmt, "lastScannedAtMs");
                        if (__stmt.step()) {
                                InstalledApp _result;
                                String _tmpPackageId = __stmt.getText(packageIdIdx);
                                String _tmpLabel = __stmt.getText(labelIdx);
                                String _tmpNormalizedLabel = __stmt.getText(normalizedLabelIdx);
                                String _tmpNormalizedPackage = __stmt.getText(normalizedPackageIdx);
                                long _tmpLastScannedAtMs = __stmt.getLong(lastScannedAtMsIdx);
                                _result = new InstalledApp(_tmpPackageId, _tmpLabel, _tmpNormalizedLabel, _tmpNormalizedPackage, _tmpLastScannedAtMs);
                                return _result;
                        } else {
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 18: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Containment on normalizedLabel, shortest first. For example, argument "note"
                // matching "notes" and "quick notes" returns "notes".
                SupportStatement __stmt = toolSession.open("SELECT * FROM installed_apps WHERE normalizedLabel LIKE '%' || ? || '%' ORDER BY LENGTH(normalizedLabel) ASC LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        int packageIdIdx = CursorUtil.columnIndexOf(__stmt, "packageId");
                        int labelIdx = CursorUtil.columnIndexOf(__stmt, "label");
                        int normalizedLabelIdx = CursorUtil.columnIndexOf(__stmt, "normalizedLabel");
                        int normalizedPackageIdx = CursorUtil.columnIndexOf(__stmt, "normalizedPackage");
                        int lastScannedAtMsIdx = CursorUtil.columnIndexOf(__stmt, "lastScannedAtMs");
                        if (__stmt.step()) {
                                InstalledApp _result;
                                String _tmpPackageId = __stmt.getText(packageIdIdx);
                                String _tmpLabel = __stmt.getText(labelIdx);
                                String _tmpNormalizedLabel = __stmt.getText(normalizedLabelIdx);
                                String _tmpNormalizedPackage = __stmt.getText(normalizedPackageIdx);
                                long _tmpLastScannedAtMs = __stmt.getLong(lastScannedAtMsIdx);
                                _result = new InstalledApp(_tmpPackageId, _tmpLabel, _tmpNormalizedLabel, _tmpNormalizedPackage, _tmpLastScannedAtMs);
                                return _result;
                        } else {
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 19: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Exact match on normalizedLabel; returns that app or null.
                SupportStatement __stmt = toolSession.open("SELECT * FROM installed_apps WHERE normalizedLabel = ? LIMIT 1");
                try {
                        __stmt.bindText(1, argument);
                        int packageIdIdx = CursorUtil.columnIndexOf(__stmt, "packageId");
                        int labelIdx = CursorUtil.columnIndexOf(__stmt, "label");
                        int normalizedLabelIdx = CursorUtil.columnIndexOf(__stmt, "normalizedLabel");
                        int normalizedPackageIdx = CursorUtil.columnIndexOf(__stmt, "normalizedPackage");
                        int lastScannedAtMsIdx = CursorUtil.columnIndexOf(__stmt, "lastScannedAtMs");
                        if (__stmt.step()) {
                                InstalledApp _result;
                                String _tmpPackageId = __stmt.getText(packageIdIdx);
                                String _tmpLabel = __stmt.getText(labelIdx);
                                String _tmpNormalizedLabel = __stmt.getText(normalizedLabelIdx);
                                String _tmpNormalizedPackage = __stmt.getText(normalizedPackageIdx);
                                long _tmpLastScannedAtMs = __stmt.getLong(lastScannedAtMsIdx);
                                _result = new InstalledApp(_tmpPackageId, _tmpLabel, _tmpNormalizedLabel, _tmpNormalizedPackage, _tmpLastScannedAtMs);
                                return _result;
                        } else {
                                return null;
                        }
                } finally {
                        __stmt.close();
                }
            }
            case 20: {
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) arg;
                builder.set(HeaderNames.LABEL, argument);
                // Sets LABEL to argument, then VALUE to 0.0F, on every invocation.
                builder.set(HeaderNames.VALUE, 0.0F);
                return Unit.INSTANCE;
            }
            case 21: {
                NotificationRecord request = (NotificationRecord) arg;
                // The record's pinId is passed first and argument second, and the result of
                // matches is returned as the callback's value.
                return StringUtil.matches(request.pinId, argument);
            }
            case 22: {
                String sender = (String) arg;
                // existing is the captured argument and sender is the incoming piece. With
                // existing "hello", a full text "hi" keeps "hello" (2 < 5), while a fragment "
                // there" gives "hello there".
                String existing = argument;
                // A full text replaces the current one only if it is at least as long; fragments are appended.
                return TextChecks.isFullText(sender)
                    ? sender.length() >= existing.length() ? sender : existing
                    : existing.concat(sender);
            }
            case 23: {
                ToolSession toolSession = (ToolSession) arg;
                toolSession.getClass();
                // Open tasks (completed = 0) whose lowercased text contains argument, newest
                // createdAtEpochMs first. Only the text is lowercased; argument is bound as given.
                // Unlike the app lookups, this returns every matching row, and an empty list when
                // none match.
                SupportStatement __stmt = toolSession.open("SELECT * FROM tasks WHERE completed = 0 AND LOWER(text) LIKE '%' || ? || '%' ORDER BY createdAtEpochMs DESC");
                try {
                        __stmt.bindText(1, argument);
                        int idIdx = CursorUtil.columnIndexOf(__stmt, "id");
                        int textIdx = CursorUtil.columnIndexOf(__stmt, "text");
                        int completedIdx = CursorUtil.columnIndexOf(__stmt, "completed");
                        int createdAtEpochMsIdx = CursorUtil.columnIndexOf(__stmt, "createdAtEpochMs");
                        int completedAtEpochMsIdx = CursorUtil.columnIndexOf(__stmt, "completedAtEpochMs");
                        int sourceIdx = CursorUtil.columnIndexOf(__stmt, "source");
                        ArrayList<Task> _result = new ArrayList<>();
                        while (__stmt.step()) {
                                Task _item;
                                long _tmpId = __stmt.getLong(idIdx);
                                String _tmpText = __stmt.getText(textIdx);
                                boolean _tmpCompleted;
                                int _tmp = (int)__stmt.getLong(completedIdx);
                                // Any nonzero stored value counts as completed; for example, 2
                                // gives true and only 0 gives false.
                                _tmpCompleted = _tmp != 0;
                                long _tmpCreatedAtEpochMs = __stmt.getLong(createdAtEpochMsIdx);
                                Long _tmpCompletedAtEpochMs;
                                // isNull is checked before getLong, so a NULL completion time
                                // stays a null Long instead of being read as a number.
                                if (__stmt.isNull(completedAtEpochMsIdx)) {
                                        _tmpCompletedAtEpochMs = null;
                                } else {
                                        _tmpCompletedAtEpochMs = __stmt.getLong(completedAtEpochMsIdx);
                                }
                                String _tmpSource = __stmt.getText(sourceIdx);
                                _item = new Task(_tmpId, _tmpText, _tmpCompleted, _tmpCreatedAtEpochMs, _tmpCompletedAtEpochMs, _tmpSource);
                                _result.add(_item);
                        }
                        return _result;
                } finally {
                        __stmt.close();
                }
            }
            case 24: {
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) arg;
                // Calls markFlag on the receiver before setting the label.
                HeaderKeys.markFlag(builder);
                HeaderKeys.setLabel(builder,
                    argument);
                return Unit.INSTANCE;
            }
            case 25: {
                SemanticsPropertyReceiver httpRequestBuilder = (SemanticsPropertyReceiver) arg;
                // Type code 3 is set before the label, the reverse of case 10's order; this code
                // gives the number no further meaning.
                HeaderKeys.setType(
                    httpRequestBuilder,
                    3
                );
                HeaderKeys.setLabel(httpRequestBuilder,
                    argument);
                return Unit.INSTANCE;
            }
            case 26: {
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) arg;
                HeaderKeys.setLabel(builder, argument);
                return Unit.INSTANCE;
            }
        }
        // Reached for any variant outside 0 to 26, for example -1 or 27, and behaves exactly like
        // case 26.
        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) arg;
        HeaderKeys.setLabel(builder, argument);
        return Unit.INSTANCE;
    }
}
