/*
 * One class serves as many parameterless callbacks. The kind chosen at construction picks which
 * action invoke runs on the single captured argument, and the argument is cast to the type that
 * action expects. The actions include building DAOs for several databases, launching view-model
 * loads and refreshes, creating a SQLite open helper, pinging an HTTP/2 connection and fetching a
 * system service. Kind and argument must match; a mismatched argument fails with
 * ClassCastException when invoke runs.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.sqlite.SQLiteDriver;

import com.beldazo.wristotle.alarms.AlarmsDatabase_Impl;
import com.beldazo.wristotle.apps.AppIndexDatabase_Impl;
import com.beldazo.wristotle.codes.CodeDatabase_Impl;
import com.beldazo.wristotle.history.ConversationDatabase_Impl;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.internal.http2.ErrorCode;

public final class DispatchLambda implements Thunk {
    public final int kind;
    public final Object arg;

    public DispatchLambda(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    // Each kind is a separate deferred action working on the captured argument.
    @Override
    public final Object invoke() {
        // Kinds 0 to 28 are listed; any other value, negative ones included, falls to default and
        // builds a BaseInputConnection.
        switch (this.kind) {
            case 0:
                return new AlarmsDao((AlarmsDatabase_Impl) this.arg);
            case 1:
                ResourceUtils.release((ResourceHandle) this.arg);
                return Unit.INSTANCE;
            case 2:
                return ((ValueProducer) this.arg).produce();
            case 3:
                LoaderViewModel loaderViewModel = (LoaderViewModel) this.arg;
                // A load is launched only while uiState is not already loading, so repeated calls
                // don't start overlapping loads.
                if (!((LoaderState) loaderViewModel.uiState.getValue()).loading) {
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(loaderViewModel), null, new ViewModelLaunchLambda(loaderViewModel, null, 1), 3);
                }
                return Unit.INSTANCE;
            case 4:
                return new AppIndexDao((AppIndexDatabase_Impl) this.arg);
            case 5:
                return ArrayViews.asList((Object[]) this.arg);
            case 6:
                IdGenerator idGenerator = (IdGenerator) this.arg;
                AtomicLong atomicLong = idGenerator.counter;
                // getAndIncrement returns the value before the increment, so a counter starting at
                // 0 hands out 1 on the first call. A counter that wraps past Long.MAX_VALUE also
                // skips 0 on its way back through the negative values.
                long andIncrement = atomicLong.getAndIncrement();
                // Zero is never handed out as an id.
                while (andIncrement == 0) {
                    andIncrement = atomicLong.getAndIncrement();
                }
                return andIncrement;
            case 7:
                CachedValue cachedValue = (CachedValue) this.arg;
                return cachedValue;
            case 8:
                McpClient mcpClient = (McpClient) this.arg;
                return "Initializing MCP client with capabilities: " + mcpClient.capabilities;
            case 9:
                return Common.concat("Failed to initialize client: ", ((Throwable) this.arg).getMessage());
            case 10:
                return new CodeDao((CodeDatabase_Impl) this.arg);
            case 11:
                return ((Iterable) this.arg).iterator();
            case 12:
                ((ComponentActivity) this.arg).reportFullyDrawn();
                return null;
            case 13:
                // The name :memory: makes SQLite open an in-memory database with no file behind
                // it.
                return ((SQLiteDriver) this.arg).open(":memory:");
            case 14:
                return new ConversationDao((ConversationDatabase_Impl) this.arg);
            case 15:
                return ((ValueSource) this.arg).get();
            case 16:
                LayoutSpec layoutSpec = (LayoutSpec) this.arg;
                return new LayoutSpecState(layoutSpec, 0.0f);
            case 17:
                ((CloseableHandle) this.arg).close();
                return Unit.INSTANCE;
            case 18:
                RefreshViewModel refreshViewModel = (RefreshViewModel) this.arg;
                if (!((Boolean) refreshViewModel.refreshing.getValue()).booleanValue()) {
                    // As in kind 3, a refresh is launched only when one is not already running.
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(refreshViewModel), null, new ViewModelLaunchLambda(refreshViewModel, null, 7), 3);
                }
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.arg).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                ((ExportSettings) this.arg).setFolderUri("");
                return Unit.INSTANCE;
            case 21:
                FrameworkOpenHelper frameworkOpenHelper = (FrameworkOpenHelper) this.arg;
                Context context = frameworkOpenHelper.context;
                String str = frameworkOpenHelper.name;
                // The helper is built with a new holder whose value is cleared. Its write-ahead
                // logging follows the flag on the owning FrameworkOpenHelper.
                RefHolder refHolder = new RefHolder(1);
                refHolder.value = null;
                OpenCallback openCallback = frameworkOpenHelper.callback;
                SQLiteOpenHelper openHelper = new OpenHelper(context, str, refHolder, openCallback);
                openHelper.setWriteAheadLoggingEnabled(frameworkOpenHelper.writeAheadLoggingEnabled);
                return openHelper;
            case 22:
                return (List) this.arg;
            case 23:
                MultiplexConnection connection = (MultiplexConnection) this.arg;
                try {
                    // If writing the ping fails, the connection is failed with PROTOCOL_ERROR,
                    // used for both error codes, instead of throwing.
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    ErrorCode failureCode = ErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(failureCode, failureCode, e);
                }
                return Unit.INSTANCE;
            case 24:
                return DelayHelper.wrap(((ContextOwner) this.arg).getContext());
            case 25:
                Object systemService = ((View) ((SharedHost) this.arg).target).getContext().getSystemService("input_method");
                // getClass() serves as a null check: a missing service throws NullPointerException
                // before the cast.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 26:
                RunningTask dispatcher2 = ((DispatcherOwner) this.arg).dispatcher;
                // Returns true unless the task has started and not yet completed, that is, when it
                // has not started or has already finished.
                return Boolean.valueOf(!(dispatcher2.isStarted() && !dispatcher2.isCompleted()));
            case 27:
                Object container = ((TypeParameterHolder) this.arg).container;
                // Only a container that is a JavaDeclarationOwner can supply a declaration; any
                // other container, null included, yields null.
                JavaDeclarationOwner owner = container instanceof JavaDeclarationOwner ? (JavaDeclarationOwner) container : null;
                if (owner != null) {
                    return owner.findJavaDeclaration();
                }
                return null;
            case 28:
                return ((SnapshotOwner) this.arg).snapshot().value;
            default:
                return new BaseInputConnection(((InputHost) this.arg).view, false);
        }
    }
}
