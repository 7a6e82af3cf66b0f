/*
 * Runs one of seventeen teardown actions on a target object, chosen by the kind given at
 * construction. run() casts the target to the type its branch expects, so kind and target must be
 * paired when the task is built; a mismatch fails with ClassCastException. The branches unregister
 * launchers, dismiss dialogs and popups, cancel jobs, actions and continuations, detach view
 * listeners and set flags, and none of them returns a value.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.ActionMode;
import android.view.View;

import com.beldazo.wristotle.R;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionTask implements DisposeAction {
    /**
     * Picks the branch of run(); 0 to 15 have their own cases, and every other value, negative
     * ones included, takes the default session teardown.
     */
    public final int kind;
    public final Object target;

    public ActionTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Unit unit = null;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ResultLauncher launcher = ((LauncherHolder) obj).launcher;
                if (launcher != null) {
                    launcher.registry.unregister(launcher.key);
                    unit = Unit.INSTANCE;
                }
                // unit is set only after the launcher has been unregistered, so a null here means
                // the holder's launcher was never assigned, and the failure is reported instead of
                // returning quietly.
                if (unit == null) {
                    ErrorUtils.fail("Launcher has not been initialized");
                    return;
                }
                return;
            case 1:
                ((EffectEntry) obj).onDispose.invoke();
                return;
            case 2:
                DialogWindow dialogWindow = (DialogWindow) obj;
                dialogWindow.dismiss();
                // The dismiss handler runs only after dismiss() has returned; case 13 keeps the
                // same order for popup dialogs.
                dialogWindow.dismissHandler.run();
                return;
            case 3:
                PopupLayout popupLayout = (PopupLayout) obj;
                popupLayout.disposeComposition();
                // The composition is disposed and the lifecycle owner tag cleared while the view
                // is still attached; removeViewImmediate then detaches it from the window manager
                // synchronously.
                popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            case 4:
                ActionModeToolbar toolbar = (ActionModeToolbar) obj;
                ToolbarCallback callback = toolbar.callback;
                PendingAction pendingAction = callback.pendingAction;
                // Any pending action is cancelled before the callback is cleared, then the action
                // mode is finished and the field nulled, so a second run finds nothing to finish.
                if (pendingAction != null) {
                    pendingAction.cancel();
                }
                callback.clear();
                ActionMode actionMode = toolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.actionMode = null;
                return;
            case 5:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a cancellable that changes
                // the list during cancel() does not break the loop, and entries added meanwhile
                // are not visited; case 14 does the same for groups.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((CancellableOwner) obj).cancellables) {
                    cancellable.cancel();
                }
                return;
            case 6:
                // Closes whatever resource the state holds at this moment, if any; the state
                // itself is left pointing at it.
                ClosableResource resource = (ClosableResource) ((ResourceHolder) obj).resource.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
            case 7:
                PendingContinuation continuation = ((ContinuationHolder) obj).continuation;
                if (continuation != null) {
                    continuation.cancel(null);
                    return;
                }
                return;
            case 8:
                ((ResourceTracker) obj).release();
                return;
            case 9:
                LayoutObserver layoutObserver = (LayoutObserver) obj;
                View view = layoutObserver.view;
                // The global layout listener is removed only while observing is true, and the flag
                // is then reset so that repeated runs do not remove it twice; the attach-state
                // listener is removed every time.
                if (layoutObserver.observing) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutObserver);
                    layoutObserver.observing = false;
                }
                view.removeOnAttachStateChangeListener(layoutObserver);
                return;
            case 10:
                ((ObserverSlot) obj).observer = null;
                return;
            case 11:
                FlagOwner flagOwner = (FlagOwner) obj;
                ActiveFlag activeFlag = flagOwner.flag;
                if (activeFlag != null) {
                    activeFlag.active = false;
                }
                flagOwner.flag = null;
                return;
            case 12:
                ((DisposedFlag) obj).disposed = true;
                return;
            case 13:
                PopupDialog popupDialog = (PopupDialog) obj;
                popupDialog.dismiss();
                popupDialog.dismissHandler.run();
                return;
            case 14:
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((CancellableGroup) obj).cancellables) {
                    cancellable.cancel();
                }
                return;
            case 15:
                TickerState tickerState = (TickerState) obj;
                tickerState.stop();
                // stop() runs first, then the observable running value is set to false.
                tickerState.running.setValue(Boolean.FALSE);
                return;
            default:
                // Default branch: the session's job is cancelled with no cause and cleared before
                // the state is touched.
                SessionState sessionState = ((SessionHolder) obj).session;
                WorkerJob job = (WorkerJob) sessionState.job;
                if (job != null) {
                    job.cancel(null);
                }
                sessionState.job = null;
                MutableStateFlow valueState = (MutableStateFlow) sessionState.state;
                // getClass() acts as a null check and throws NullPointerException if the session
                // has no state flow; compareAndSet then swaps in IdleMarker only when the flow
                // still holds null, leaving any other value untouched.
                valueState.getClass();
                valueState.compareAndSet(null, IdleMarker.INSTANCE);
                return;
        }
    }
}
