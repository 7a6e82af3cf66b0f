/*
 * Small callback objects that wire the main screen to the set-up flow: they refresh the tile
 * provider, hide or reopen the set-up screen, and open a tile's explanation. Three shared states
 * tie them together: hidden (the set-up screen is hidden), opened (a tile's explanation is open)
 * and the target dialog or overlay state. ModelSelectionHandler sets all three, and
 * DualStateAction and StateResetAction undo them.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.beldazo.wristotle.WristotleApplication
import kotlin.coroutines.Continuation

/** The main screen's effect: the set-up tiles are computed again whenever what they read may have changed. */
class ProgressLambda(private val app: WristotleApplication, continuation: Continuation<*>?, kind: Int) : TwoArgCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        // The provider is read through value on each call, so the refresh always goes to the
        // current provider.
        app.setupActionsProvider.value.refresh()
        return Unit
    }
}

/**
 * Counts the essential set-up tiles still outstanding; when the last one is dealt with, the
 * set-up screen is hidden.
 */
class EssentialModelsCheck(
    private val list: List<*>,
    private val hidden: MutableState<Any?>,
    private val pendingCount: IntState,
    continuation: Continuation<*>?,
) : TwoArgCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        // The screen is hidden only on the change to empty. With pendingCount 2 and an empty list,
        // hidden becomes true and the count drops to 0. A later run with the list still empty sees
        // 0 and does nothing, and a list that is empty from the start never hides the screen.
        if (list.isEmpty() && pendingCount.getInt() > 0) {
            hidden.value = true
        }
        // The count is stored after the check, so the next run compares against this run's size.
        pendingCount.setInt(list.size)
        return Unit
    }
}

/** Clears a state: variant 1 the tile explanation, variant 2 the overlay. */
class StateResetAction(private val state: MutableState<Any?>, private val variant: Int) : Action<Unit> {
    override fun invoke() {
        state.value = null
    }
}

/** Back from a tile's explanation to the set-up screen: the tile is closed and the set-up screen shown again. */
class DualStateAction(private val opened: MutableState<Any?>, private val hidden: MutableState<Any?>, private val variant: Int) :
    Action<Unit> {
    override fun invoke() {
        opened.value = false
        hidden.value = false
    }
}

/** Sets the int state to the value it is called with. */
class IntStateUpdate(private val state: IntState, private val variant: Int) : OneArgCallback {
    override fun invoke(value: Any?): Any {
        state.setInt(value as Int)
        return Unit
    }
}

/**
 * A set-up tile was chosen: the set-up screen is hidden and the main screen explains the tile,
 * variant 0 as a dialog, variant 1 as an overlay.
 */
class ModelSelectionHandler(
    private val list: List<*>,
    private val hidden: MutableState<Any?>,
    private val opened: MutableState<Any?>,
    private val pendingCount: IntState,
    private val target: MutableState<Any?>,
    private val variant: Int,
) : OneArgCallback {
    override fun invoke(item: Any?): Any {
        val action = item as SetupAction
        // Any variant other than 0 opens the overlay form.
        target.value = if (variant == 0) DialogState(action) else OverlayState(true, null, action)
        opened.value = true
        hidden.value = true
        return Unit
    }
}

/** The set-up screen's buttons: kind 0 checks the tiles again, kind 1 ends set-up. */
class ApplicationAction(private val app: WristotleApplication, private val kind: Int) : Action<Unit> {
    override fun invoke() {
        // Any kind other than 0 completes set-up.
        if (kind == 0) app.setupActionsProvider.value.refresh() else app.appState.complete()
    }
}
