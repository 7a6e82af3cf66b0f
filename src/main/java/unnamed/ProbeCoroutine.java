/*
 * Packs eleven small suspend jobs into one coroutine class, chosen by kind and run against the
 * single target object: an HTTP POST, running a background job, listing calendars, resolving a
 * file, releasing a controller, refreshing permission flags, resolving attachment files, creating
 * a text classification session, an HTTP GET, tearing down a streaming session and launching a
 * lookup. create copies kind and target into a fresh instance bound to a new continuation, and
 * invoke calls create and then invokeSuspend with Unit. Each branch computes its value directly
 * and returns it from invokeSuspend without passing a continuation on.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.os.PowerManager;
import android.provider.CalendarContract;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.beldazo.wristotle.speech.service.WhisperRecognitionService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ProbeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value outside 0 to 9 takes the
     * default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to the type its kind expects, so a target of the wrong type fails
     * with ClassCastException.
     */
    public final Object target;

    public ProbeCoroutine(Object obj, Continuation continuation, int i) {
        // Arity 2 matches invoke's two arguments, the second being the continuation.
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a new instance bound to completion with the same target; the casts check the
        // target type as early as creation.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new ProbeCoroutine((PostRequest) obj, completion, 0);
            case 1:
                return new ProbeCoroutine((BackgroundJob) obj, completion, 1);
            case 2:
                return new ProbeCoroutine((Context) obj, completion, 2);
            case 3:
                return new ProbeCoroutine((FileRef) obj, completion, 3);
            case 4:
                return new ProbeCoroutine((ControllerHolder) obj, completion, 4);
            case 5:
                return new ProbeCoroutine((PermissionsViewModel) obj, completion, 5);
            case 6:
                return new ProbeCoroutine((AttachmentSet) obj, completion, 6);
            case 7:
                return new ProbeCoroutine((TextClassifierHolder) obj, completion, 7);
            case 8:
                return new ProbeCoroutine((String) obj, completion, 8);
            case 9:
                return new ProbeCoroutine((StreamingSession) obj, completion, 9);
            // Every kind outside 0 to 9 is rebuilt as kind 10, which still reaches the default
            // branch.
            default:
                return new ProbeCoroutine((ScreenViewModel) obj, completion, 10);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches do the same thing: a fresh instance from create, resumed with Unit as a
        // successful result so throwOnFailure passes.
        switch (this.kind) {
            case 0:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProbeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                PostRequest request = (PostRequest) this.target;
                int timeout = request.timeoutMs;
                // A timeout of zero or below falls back to 10000 ms to connect and 30000 ms to
                // read; a positive one is used for both, so 5000 gives 5000 and 5000.
                int connectTimeout = timeout > 0 ? timeout : 10000;
                int readTimeout = timeout <= 0 ? 30000 : timeout;
                Pair result = HttpHelper.execute(request.url, "POST", request.body, request.headers, connectTimeout, readTimeout);
                // A null pair is reported as status 0 with an empty body and a transport failure
                // message rather than thrown.
                if (result == null) {
                    return new HttpResponse("", 0, "transport failure");
                }
                int intValue = ((Number) result.getFirst()).intValue();
                String body = (String) result.getSecond();
                // A null body becomes an empty string, and the error field is null on any response
                // that came back.
                if (body == null) {
                    body = "";
                }
                return new HttpResponse(body, intValue, null);
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                ((BackgroundJob) this.target).execute();
                return Unit.INSTANCE;
            case 2: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.target;
                // checkSelfPermission returns 0 only when granted, so without READ_CALENDAR an
                // empty list is returned without querying.
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") != 0) {
                    return EmptyList.INSTANCE;
                }
                // Columns are read by index below, so this order fixes 0 as id, 1 as name, 2 as
                // account, 3 as primary flag and 4 as access level; the sort puts primary
                // calendars first, then orders by name.
                Cursor query = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{"_id", "calendar_displayName", "account_name", "isPrimary", "calendar_access_level"}, null, null, "isPrimary DESC, calendar_displayName ASC");
                if (query == null) {
                    return EmptyList.INSTANCE;
                }
                ArrayList arrayList = new ArrayList();
                try {
                    while (query.moveToNext()) {
                        // skip calendars below contributor access
                        if (query.getInt(4) >= 500) {
                            long id = query.getLong(0);
                            String name = query.getString(1);
                            // A null display name becomes "(unnamed)" and a null account becomes
                            // an empty string; any non-zero isPrimary counts as true.
                            if (name == null) {
                                name = "(unnamed)";
                            }
                            String account = query.getString(2);
                            if (account == null) {
                                account = "";
                            }
                            arrayList.add(new CalendarInfo(id, name, account, query.getInt(3) != 0));
                        }
                    }
                } catch (Throwable th) {
                    // On failure the cursor is closed through closeFinally, which keeps the
                    // original throwable and adds any close error as suppressed; the original is
                    // then rethrown unchecked, while success closes the cursor after the loop.
                    CloseableKt.closeFinally(query, th);
                    throw sneakyThrow(th);
                }
                query.close();
                return arrayList;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                String path = ((FileRef) this.target).path;
                // The File is returned only when the path is set and exists on disk; otherwise the
                // result is null.
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        return file;
                    }
                }
                return null;
            }
            case 4:
                ResultKt.throwOnFailure(obj);
                ((ControllerHolder) this.target).controller.release();
                return Unit.INSTANCE;
            case 5: {
                ResultKt.throwOnFailure(obj);
                PermissionsViewModel viewModel = (PermissionsViewModel) this.target;
                Context context = viewModel.context;
                MutableStateFlow permissionState = viewModel.permissionState;
                Object current;
                PermissionState updated;
                // Every flag is recomputed inside a compare-and-set loop, so if permissionState
                // changes between the read and the set, the loop retries with fresh reads instead
                // of overwriting the change.
                do {
                    current = permissionState.getValue();
                    boolean contacts = DocumentUtils.hasPermission(context, "android.permission.READ_CONTACTS");
                    // Calendar access counts only when both read and write are granted.
                    boolean calendar = DocumentUtils.hasPermission(context, "android.permission.READ_CALENDAR")
                            && DocumentUtils.hasPermission(context, "android.permission.WRITE_CALENDAR");
                    boolean callPhone = DocumentUtils.hasPermission(context, "android.permission.CALL_PHONE");
                    boolean sendSms = DocumentUtils.hasPermission(context, "android.permission.SEND_SMS");
                    boolean recordAudio = DocumentUtils.hasPermission(context, "android.permission.RECORD_AUDIO");
                    PowerManager powerManager = context.getSystemService(PowerManager.class);
                    boolean ignoringBatteryOptimizations;
                    // A missing PowerManager is treated as not being exempt from battery
                    // optimizations.
                    if (powerManager == null) {
                        ignoringBatteryOptimizations = false;
                    } else {
                        ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                    }
                    Set<String> enabledListenerPackages = NotificationListenerStore.getEnabledListenerPackages(context);
                    // Listener access is true when this app's package name is among the enabled
                    // listener packages.
                    boolean listenerEnabled = enabledListenerPackages.contains(context.getPackageName());
                    boolean canDrawOverlays = Settings.canDrawOverlays(context);
                    boolean coarseLocation = DocumentUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
                    updated = new PermissionState(contacts, calendar, callPhone, sendSms, recordAudio, ignoringBatteryOptimizations, listenerEnabled, canDrawOverlays, coarseLocation);
                } while (!permissionState.compareAndSet(current, updated));
                MutableStateFlow recognizerSelected = viewModel.recognizerSelected;
                Object previous;
                String recognizer;
                // The same retry pattern sets recognizerSelected to true only when the
                // voice_recognition_service setting names this app's WhisperRecognitionService; an
                // unset or unparsable setting compares as null and gives false.
                do {
                    previous = recognizerSelected.getValue();
                    recognizer = Settings.Secure.getString(context.getContentResolver(), "voice_recognition_service");
                } while (!recognizerSelected.compareAndSet(previous,
                        Intrinsics.areEqual(recognizer != null ? ComponentName.unflattenFromString(recognizer) : null,
                                new ComponentName(context, WhisperRecognitionService.class))));
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                String joined = ((AttachmentSet) this.target).joinedPaths;
                Iterable paths = EmptyList.INSTANCE;
                // The string is split on char code 31; null or empty input yields no paths, and
                // empty pieces from adjacent or trailing separators are dropped.
                if (joined != null && joined.length() != 0) {
                    Iterable split = StringPad.split(joined, new char[]{31}, 6);
                    ArrayList nonEmpty = new ArrayList();
                    for (Object next : split) {
                        if (((String) next).length() > 0) {
                            nonEmpty.add(next);
                        }
                    }
                    paths = nonEmpty;
                }
                ArrayList files = new ArrayList();
                Iterator it = paths.iterator();
                while (it.hasNext()) {
                    File file = new File((String) it.next());
                    // Paths that do not exist on disk are skipped, so the result can be shorter
                    // than the list of pieces.
                    if (!file.exists()) {
                        file = null;
                    }
                    if (file != null) {
                        files.add(file);
                    }
                }
                return files;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                TextClassifierHolder holder = (TextClassifierHolder) this.target;
                Context context = holder.context;
                TextWidgetType widgetType = holder.widgetType;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to edittext and 1 to textview; any other ordinal goes to
                // Assertions.unreachable and yields null.
                int ordinal = widgetType.ordinal();
                String widget;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Assertions.unreachable();
                        return null;
                    }
                    widget = "textview";
                } else {
                    widget = "edittext";
                }
                TextClassificationApi.ensureAvailable();
                // The new session is stored on the holder and also returned.
                TextClassifier classifier = textClassificationManager.createTextClassificationSession(TextClassificationApi.newContextBuilder(context.getPackageName(), widget).build());
                holder.classifier = classifier;
                return classifier;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                Pair result = HttpHelper.get((String) this.target, EmptyMap.INSTANCE);
                // A null pair becomes a null result; otherwise the status and body are wrapped,
                // with the body passed on as is.
                if (result == null) {
                    return null;
                }
                return new HttpResult(((Number) result.getFirst()).intValue(), (String) result.getSecond());
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                StreamingSession session = (StreamingSession) this.target;
                Job readerJob = session.readerJob;
                // The reader job is cancelled before the try, so a failure there propagates; after
                // it, the capture and transfer scopes and then the session job are cancelled, with
                // null scopes skipped.
                if (readerJob != null) {
                    readerJob.cancel(null);
                }
                try {
                    CaptureScope captureScope = session.captureScope;
                    if (captureScope != null) {
                        CoroutineScopeKt.cancel(captureScope, null);
                    }
                    TransferScope transferScope = session.transferScope;
                    if (transferScope != null) {
                        CoroutineScopeKt.cancel(transferScope, null);
                    }
                    session.sessionJob.cancel(null);
                } catch (Throwable th) {
                    session.onError.invoke(th);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                ScreenViewModel viewModel = (ScreenViewModel) this.target;
                // Hands a new WatchLookup for this view model to CoroutineBuilders.launch with the
                // view model's scope, then returns Unit.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, new WatchLookup(viewModel, null, 23), 3);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
