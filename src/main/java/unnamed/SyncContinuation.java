/*
 * One coroutine body class serves five unrelated jobs, selected by $tag when it is constructed,
 * and the fields L$0 to L$3 hold each job's inputs. create copies those inputs into a fresh
 * instance for each run, and for tags 0 and 1 it also puts the coroutine scope into L$0. Tag 0
 * opens a staged backup zip and returns a manifest, password or error result. Tag 1 launches two
 * child coroutines. Tag 2 writes sync plans into a document tree, deletes stale files and saves
 * the synced paths. Tag 3 sets help-text state. Any other tag updates two states from its input
 * once a flag is already set.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Tags 0 and 1 come from the generic constructor and tags 2, 3 and 4 from the typed ones.
     * Every switch sends 4, and any other unmatched value, to its default branch.
     */
    public final int $tag;
    /**
     * Not final because create assigns the scope to it after construction for tags 0 and 1. The
     * typed constructors use it for their first input instead.
     */
    public Object L$0;
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;

    /**
     * Used for tags 0 and 1. L$0 stays unset here and is filled with the scope by create before
     * the body runs.
     */
    public SyncContinuation(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.$tag = i;
        this.L$1 = obj;
        this.L$2 = obj2;
        this.L$3 = obj3;
    }

    /**
     * The fields are not filled in argument order: the string goes to L$3, the request to L$1 and
     * the list to L$2. create and invokeSuspend must read them back with the same mapping.
     */
    public SyncContinuation(NoticePrefs noticePrefs, String str, SyncRequest syncRequest, List list, Continuation continuation) {
        super(2, continuation);
        this.$tag = 2;
        this.L$0 = noticePrefs;
        this.L$3 = str;
        this.L$1 = syncRequest;
        this.L$2 = list;
    }

    /**
     * Tag 3: L$3 holds the text, L$0 the callback run after the states are set, L$1 the text state
     * and L$2 the section state.
     */
    public SyncContinuation(String str, Function0 callback, MutableState textState, MutableState sectionState, Continuation continuation) {
        super(2, continuation);
        this.$tag = 3;
        this.L$3 = str;
        this.L$0 = callback;
        this.L$1 = textState;
        this.L$2 = sectionState;
    }

    /**
     * Tag 4 and the default branches: L$0 holds the flag, L$1 the input, and L$2 and L$3 the two
     * states to update.
     */
    public SyncContinuation(LaunchFlag flag, ig5 input, MutableState firstState, MutableState secondState, Continuation continuation) {
        super(2, continuation);
        this.$tag = 4;
        this.L$0 = flag;
        this.L$1 = input;
        this.L$2 = firstState;
        this.L$3 = secondState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every call builds a new instance from the same inputs, so repeated runs never share
        // per-run state. Only tags 0 and 1 keep the scope argument; tags 2 to 4 ignore obj.
        switch (this.$tag) {
            case 0: {
                SyncContinuation copy = new SyncContinuation((BackupImporter) this.L$1, (Uri) this.L$2, (String) this.L$3, continuation, 0);
                copy.L$0 = obj;
                return copy;
            }
            case 1: {
                SyncContinuation copy = new SyncContinuation((ItemSource) this.L$1, (ItemTarget) this.L$2, (ItemSink) this.L$3, continuation, 1);
                copy.L$0 = obj;
                return copy;
            }
            case 2:
                return new SyncContinuation((NoticePrefs) this.L$0, (String) this.L$3, (SyncRequest) this.L$1, (List) this.L$2, continuation);
            case 3:
                return new SyncContinuation((String) this.L$3, (Function0) this.L$0, (MutableState) this.L$1, (MutableState) this.L$2, continuation);
            default:
                return new SyncContinuation((LaunchFlag) this.L$0, (ig5) this.L$1, (MutableState) this.L$2, (MutableState) this.L$3, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.$tag) {
            case 0:
                // Only tag 0 returns what its body produces, which is the import outcome. The
                // other tags run their body and return Unit whatever the body returns.
                return ((SyncContinuation) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                ((SyncContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SyncContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SyncContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SyncContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$tag) {
            case 0: {
                String str = (String) this.L$3;
                CoroutineScope scope = (CoroutineScope) this.L$0;
                // Rethrows the failure if the coroutine was resumed with one, before any work
                // starts.
                ResultKt.throwOnFailure(obj);
                BackupImporter backupImporter = (BackupImporter) this.L$1;
                // The staged file is used as a directory holding incoming.zip. A null return means
                // staging failed, and no cleanup is needed.
                File file = backupImporter.stageZipFile((Uri) this.L$2);
                Object result;
                if (file == null) {
                    result = new ErrorResult("Could not read the backup file");
                } else {
                    try {
                        if (false) {
                            throw (h46) null;
                        }
                        File zipFile = new File(file, "incoming.zip");
                        // The archive is opened first without a password. If archive.j() holds and
                        // no password text was given, the result is PasswordResult.MISSING. If it
                        // holds and a password exists, the archive is reopened with the password's
                        // characters.
                        i46 archive = new i46(zipFile, (char[]) null);
                        if (archive.j() && (str == null || str.length() == 0)) {
                            result = PasswordResult.MISSING;
                        } else {
                            if (archive.j()) {
                                char[] charArray = str.toCharArray();
                                archive = new i46(zipFile, charArray);
                            }
                            Object outcome;
                            try {
                                // A failure while reading the manifest is wrapped in qe4 so that
                                // ResultKtUnwrap.exceptionOf can return the throwable. A non-null
                                // throwable becomes an ErrorResult with its message, or a fixed
                                // text when the message is null.
                                outcome = backupImporter.readManifest(archive);
                            } catch (Throwable th) {
                                outcome = new qe4(th);
                            }
                            Throwable error = ResultKtUnwrap.exceptionOf(outcome);
                            if (error == null) {
                                // This early return still runs the finally block, so the staged
                                // file goes through cleanup on success too.
                                return new ManifestSuccess((BackupManifest) outcome);
                            }
                            String message = error.getMessage();
                            if (message == null) {
                                message = "manifest read failed";
                            }
                            result = new ErrorResult(message);
                        }
                    } catch (h46 e) {
                        // An h46 raised while working on the archive is reported as a read error
                        // when no password was given. When a password was given, it is reported as
                        // PasswordResult.WRONG.
                        if (str == null || str.length() == 0) {
                            String message2 = e.getMessage();
                            if (message2 == null) {
                                message2 = "ZIP read failed";
                            }
                            result = new ErrorResult(message2);
                        } else {
                            result = PasswordResult.WRONG;
                        }
                    } finally {
                        // Runs on every path once staging has produced a file: the manifest
                        // success, the error results, MISSING and the h46 catch.
                        uj1.g0(file);
                    }
                }
                return result;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                ItemSource source = (ItemSource) this.L$1;
                ItemTarget target = (ItemTarget) this.L$2;
                // Both children are launched in the caller's scope without being awaited, so this
                // body returns Unit at once. The source is shared by both children.
                CoroutineBuilders.launch(scope, null, new ItemSyncLambda(source, target, null, 0), 1);
                ItemSink sink = (ItemSink) this.L$3;
                CoroutineBuilders.launch(scope, null, new RebuildAction(source, sink, null, 19), 1);
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                NoticePrefs owner = (NoticePrefs) this.L$0;
                String treeUriString = (String) this.L$3;
                SyncRequest request = (SyncRequest) this.L$1;
                Iterable entries = (List) this.L$2;
                SharedPreferences sharedPreferences = owner.prefs;
                e25 status = owner.status;
                String scopeName = (String) owner.scope;
                Context context = owner.context;
                // If the parsed URI is itself a document URI, its own document id is used;
                // otherwise the tree's root document id is used. Either way the result is the
                // folder URI that everything below reads and writes.
                Uri parse = Uri.parse(treeUriString);
                String treeDocumentId = DocumentsContract.getTreeDocumentId(parse);
                Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(parse, DocumentsContract.isDocumentUri(context, parse) ? DocumentsContract.getDocumentId(parse) : treeDocumentId);
                SpeechSynthesizer root = new SpeechSynthesizer(context, 3, buildDocumentUriUsingTree);
                // Mode 2 is the write-grant flag, and 0 is PERMISSION_GRANTED. Without write
                // access the code falls through to the failure status at the end of this branch.
                if (context.checkCallingOrSelfUriPermission(buildDocumentUriUsingTree, 2) == 0) {
                    String mimeType = DocumentQueries.queryString(context, buildDocumentUriUsingTree, "mime_type");
                    int flags = (int) DocumentQueries.queryLong(context, buildDocumentUriUsingTree, "flags", 0L);
                    // The folder must report a non-empty mime type and at least one of: delete
                    // support (flag 4), a directory that allows creating children (flag 8), or
                    // write support (flag 2). Otherwise the code falls through to the same failure
                    // path.
                    if (!TextUtils.isEmpty(mimeType) && ((flags & 4) != 0 || ("vnd.android.document/directory".equals(mimeType) && (flags & 8) != 0) || (!TextUtils.isEmpty(mimeType) && (flags & 2) != 0))) {
                        // Each entry becomes a (key, plan) pair. toMap keeps only the last plan
                        // for a repeated key, but pairs keeps them all, so pairs.size() used in
                        // the counts below includes duplicates.
                        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (Object entry : entries) {
                            Object key = ((Function1) owner.keyOf).invoke(entry);
                            SyncPlan plan = ((EntryPlanner) owner.planner).planFor(entry, request);
                            pairs.add(new Pair(key, plan));
                        }
                        Map current = MapsKt.toMap(pairs);
                        // The paths saved by the previous successful run are read back into a
                        // key-to-path map. When nothing has been saved yet, a fallback map is used
                        // instead.
                        String string = sharedPreferences.getString("last_sync_paths", null);
                        Map previous;
                        if (string == null) {
                            previous = mc1.j;
                        } else {
                            previous = MapsKt.toMap(qq4.S(new ak1(new StringParser(5, string), true, new TimestampLookup(1)), new TimestampLookup(2)));
                        }
                        // Keys synced last time but missing now. For example, previous keys {a, b}
                        // and current keys {b, c} give removed = {a}.
                        Set removed = SetsKt.minus(previous.keySet(), (Iterable) current.keySet());
                        FileSyncGranularity syncGranularity = request.granularity;
                        int ordinal = syncGranularity.ordinal();
                        // Ordinal 0 writes each plan to its own path. A plan whose target
                        // fileForWrite cannot resolve is skipped, and its attachments are skipped
                        // with it.
                        if (ordinal == 0) {
                            ArrayList plans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                            for (Pair pair : (ArrayList<Pair>) pairs) {
                                plans.add((SyncPlan) pair.getSecond());
                            }
                            for (SyncPlan plan : (ArrayList<SyncPlan>) plans) {
                                SpeechSynthesizer target = NoticePrefs.fileForWrite(root, plan.path);
                                if (target == null) {
                                    continue;
                                }
                                owner.writeText(target, plan.content);
                                owner.writeAttachments(root, plan.attachments);
                            }
                        } else if (ordinal == 1) {
                            // Ordinal 1 joins every plan with newlines into one file at the first
                            // plan's path, then writes the attachments of all plans. With no plans
                            // nothing is written, but the saved paths and the status are still
                            // updated below.
                            ArrayList plans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                            for (Pair pair : (ArrayList<Pair>) pairs) {
                                plans.add((SyncPlan) pair.getSecond());
                            }
                            if (!plans.isEmpty()) {
                                String firstPath = ((SyncPlan) CollectionsKt.first(plans)).path;
                                String joined = CollectionUtil.joinToString(plans, "\n", null, null, new TimestampLookup(4), 30);
                                SpeechSynthesizer target = NoticePrefs.fileForWrite(root, firstPath);
                                if (target != null) {
                                    owner.writeText(target, joined);
                                    ArrayList attachments = new ArrayList<>();
                                    for (SyncPlan plan : (ArrayList<SyncPlan>) plans) {
                                        CollectionsKt.addAll(attachments, plan.attachments);
                                    }
                                    owner.writeAttachments(root, attachments);
                                }
                            }
                        } else {
                            // Any third granularity value ends the coroutine here with null,
                            // before cleanup, saving or status update.
                            Assertions.noWhenBranchMatched();
                            return null;
                        }
                        // Cleanup runs only when the deleteOrphans setting is true. Stale files
                        // are deleted by key only for OneFilePerEntity; other granularities skip
                        // that step but still prune attachments.
                        if ((Boolean) ((SyncState) owner.settings).deleteOrphans.getValue()) {
                            if (syncGranularity == FileSyncGranularity.OneFilePerEntity) {
                                for (String key : (Set<String>) removed) {
                                    String stalePath = (String) previous.get(key);
                                    if (stalePath != null) {
                                        SpeechSynthesizer stale = NoticePrefs.findFile(root, stalePath);
                                        if (stale == null) {
                                            continue;
                                        }
                                        boolean z = false;
                                        Object deleted;
                                        try {
                                            try {
                                                // Exceptions from deleteDocument are swallowed,
                                                // leaving z false, and a false result is not logged.
                                                // Only a throwable that escapes the inner catch (one
                                                // that is not an Exception) reaches the warning
                                                // below.
                                                z = DocumentsContract.deleteDocument(((Context) stale.context).getContentResolver(), (Uri) stale.uri);
                                            } catch (Exception unused) {
                                            }
                                            deleted = z;
                                        } catch (Throwable th) {
                                            deleted = new qe4(th);
                                        }
                                        Throwable error = ResultKtUnwrap.exceptionOf(deleted);
                                        if (error != null) {
                                            Log.w("FileSyncCoordinator", "delete failed for ".concat(stalePath), error);
                                        }
                                    }
                                }
                            }
                            // Attachment paths are grouped by first path segment, and only the
                            // last segment is kept as the name. For example, "img/a.png" gives
                            // folder "img" and name "a.png", and "notes/x/b.png" gives folder
                            // "notes" and name "b.png". A path without a slash serves as both
                            // folder and name.
                            ArrayList attachments = new ArrayList<>();
                            for (Pair pair : (ArrayList<Pair>) pairs) {
                                CollectionsKt.addAll(attachments, ((SyncPlan) pair.getSecond()).attachments);
                            }
                            LinkedHashMap namesByFolder = new LinkedHashMap<>();
                            for (SyncEntry attachment : (ArrayList<SyncEntry>) attachments) {
                                String folder = attachment.path;
                                int slash = StringsKt.indexOf(folder, '/', 0, false);
                                if (slash != -1) {
                                    folder = folder.substring(0, slash);
                                }
                                Object names = namesByFolder.get(folder);
                                if (names == null) {
                                    names = new ArrayList<>();
                                    namesByFolder.put(folder, names);
                                }
                                ((List) names).add(StringsKt.substringAfterLast(attachment.path, '/', attachment.path));
                            }
                            LinkedHashMap nameSetsByFolder = new LinkedHashMap<>(MapsKt.mapCapacity(namesByFolder.size()));
                            for (Map.Entry entry : (Set<Map.Entry>) namesByFolder.entrySet()) {
                                nameSetsByFolder.put(entry.getKey(), CollectionsKt.toSet((Iterable) entry.getValue()));
                            }
                            for (Map.Entry entry2 : (Set<Map.Entry>) nameSetsByFolder.entrySet()) {
                                String folder = (String) entry2.getKey();
                                Set set = (Set) entry2.getValue();
                                // Folders that cannot be found or are not directories are skipped.
                                // Inside the others, every child whose display name is not in that
                                // folder's set is deleted.
                                SpeechSynthesizer directory = NoticePrefs.findFile(root, folder);
                                if (directory == null || !"vnd.android.document/directory".equals(DocumentQueries.queryString((Context) directory.context, (Uri) directory.uri, "mime_type"))) {
                                    continue;
                                }
                                for (SpeechSynthesizer child : directory.listFiles()) {
                                    Context childContext = (Context) child.context;
                                    Uri childUri = (Uri) child.uri;
                                    String displayName = DocumentQueries.queryString(childContext, childUri, "_display_name");
                                    // Children whose display name cannot be read are kept.
                                    if (displayName != null && !set.contains(displayName)) {
                                        boolean z2 = false;
                                        Object deleted;
                                        try {
                                            try {
                                                // Uses the same swallow-and-log pattern as the
                                                // stale-entity delete above.
                                                z2 = DocumentsContract.deleteDocument(((Context) child.context).getContentResolver(), childUri);
                                            } catch (Exception unused2) {
                                            }
                                            deleted = z2;
                                        } catch (Throwable th) {
                                            deleted = new qe4(th);
                                        }
                                        Throwable error = ResultKtUnwrap.exceptionOf(deleted);
                                        if (error != null) {
                                            Log.w("FileSyncCoordinator", "orphan delete failed for ".concat(displayName), error);
                                        }
                                    }
                                }
                            }
                        }
                        // The current key-to-path map replaces the saved one, so this run's keys
                        // become the next run's previous keys. With duplicate keys only the last
                        // plan's path is kept.
                        LinkedHashMap pathsByKey = new LinkedHashMap<>(MapsKt.mapCapacity(current.size()));
                        for (Map.Entry entry3 : (Set<Map.Entry>) current.entrySet()) {
                            pathsByKey.put(entry3.getKey(), ((SyncPlan) entry3.getValue()).path);
                        }
                        String serializedPaths = CollectionUtil.joinToString((Iterable) pathsByKey.entrySet(), "\n", null, null, new TimestampLookup(3), 30);
                        sharedPreferences.edit().putString("last_sync_paths", serializedPaths).apply();
                        // Records the number of pairs written, the number of removed keys and the
                        // current wall-clock time.
                        FileSyncSuccess success = new FileSyncSuccess(pairs.size(), removed.size(), System.currentTimeMillis());
                        status.j(null, success);
                        Log.d("FileSyncCoordinator", "scope=" + scopeName + ": wrote " + pairs.size() + " entries, removed " + removed.size() + " (" + syncGranularity + ")");
                        return unit;
                    }
                }
                // Reached when the write permission or the folder capability check fails. The
                // saved paths are left as they were, and a failure status is published instead.
                Log.w("FileSyncCoordinator", "scope=" + scopeName + ": tree URI not writable — permission may be revoked");
                FileSyncFailure failure = new FileSyncFailure("folder permission revoked or moved");
                status.j(null, failure);
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                String text = (String) this.L$3;
                // A null text does nothing. Otherwise the text is set first, then the section is
                // switched to Help, and the callback runs last.
                if (text != null) {
                    MutableState textState = (MutableState) this.L$1;
                    Map helpTexts = HelpTexts.texts;
                    textState.setValue(text);
                    ((MutableState) this.L$2).setValue(HelpSection.Help);
                    ((Function0) this.L$0).invoke();
                }
                return unit;
            }
            default: {
                ig5 input = (ig5) this.L$1;
                ResultKt.throwOnFailure(obj);
                LaunchFlag flag = (LaunchFlag) this.L$0;
                Boolean handled = flag.handled;
                Boolean bool = Boolean.TRUE;
                // The states are updated only when the flag already holds TRUE; null or FALSE
                // skips them. The flag is then set to TRUE in every case, so the first run only
                // marks it and later runs do the updates.
                if (Intrinsics.areEqual(handled, bool)) {
                    ((MutableState) this.L$2).setValue(s00.field(s00.a(gg5.j(input))));
                    ((MutableState) this.L$3).setValue(s00.field(s00.a(input.d.g())));
                }
                flag.handled = bool;
                return unit;
            }
        }
    }
}
