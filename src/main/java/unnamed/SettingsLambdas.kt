/*
 * Small callable classes that the settings screen hands to its effects and click handlers, each
 * keeping the states or stores it acts on as fields. The suspend ones (q13, uj, eq, p41, vj)
 * ignore their coroutine scope and completion, while the plain ones write a MutableState or call a
 * store method. Where one class serves several call sites, only rt4, zs4, sf3, ww1 and pa branch
 * on their kind or id; the rest store it unused.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The settings screen's effects and its small callbacks, under the names SettingsScreen creates them by.

/** An effect that runs [action] once: refreshing the learned phrases (kind 1), or taking the alarms query (kind 2). */
class q13(private val action: Function0<*>, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * action runs synchronously on the effect's coroutine, and kind does not change what happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}

/** Rereads the app aliases (kind 1), as the installed-apps index changes. */
class uj(private val aliases: wj, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // kind is stored but never read, so every instance refreshes.
        aliases.refresh()
    }
}

/** Opens the Alarms section at what the caller asked to find there, then tells the caller it was taken. */
class eq(
    private val query: String?,
    private val onTaken: Function0<*>,
    private val pendingTarget: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null query means nothing was requested, so neither state changes and onTaken is not
        // called.
        if (query == null) return
        pendingTarget.value = query
        selected.value = SettingsSection.Alarms
        // pendingTarget is written before selected, so the query is already in place when the
        // section switches, and onTaken runs only after both writes.
        onTaken.invoke()
    }
}

/** Opens the section the caller asked for, then tells the caller it was taken. */
class p41(
    private val section: SettingsSection?,
    private val onTaken: Function0<*>,
    private val selected: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // As in eq, a null section leaves everything untouched and skips onTaken.
        if (section == null) return
        selected.value = section
        onTaken.invoke()
    }
}

/** Scrolls back to the top (kind 22), when another section or the list is shown. */
class vj(private val scroll: ScrollState, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Jumps to offset 0 without animation and suspends until the jump is applied.
        scroll.scrollTo(0)
    }
}

/** Sets a state back: to false (kinds 3, 4: the clear dialogs), else to null (the shown section, the pending delete). */
class rt4(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // For example, kind 3 writes false and kind 6 writes null; any kind other than 3 or 4
        // writes null.
        state.value = if (kind == 3 || kind == 4) false else null
    }
}

/** Closes a dialog (sets its flag false); kinds 23 and 24. */
class kq2(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind is not consulted; both kinds close the same way.
        state.value = false
    }
}

/** Puts a value in a state: the search text (kind 14) or the section to show (kinds 6, 7, 13). */
class gi3(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value is stored uncast, so the caller must pass the type the state's readers expect.
        state.value = value
    }
}

/** Changes the list layout: kinds 0 and 2 show or hide the advanced sections, 1 and 3 make it flat or grouped. */
class zs4(private val app: com.beldazo.wristotle.WristotleApplication, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // For example, kind 0 with true calls setShowAdvanced(true), and kind 1 with false calls
        // setFlatLayout(false); a value that is not a Boolean fails the cast.
        if (kind == 0 || kind == 2) app.y().setShowAdvanced(value as Boolean) else app.y().setFlatLayout(value as Boolean)
    }
}

/** Hands the opposite of [value] on: the layout button flips the layout (kind 2). */
class mp(private val kind: Int, private val onChange: Function1<Any?, *>, private val value: Boolean) : () -> Unit {
    override fun invoke() {
        // value is fixed at construction, so true always hands on false; a new instance is needed
        // once the layout changes.
        onChange.invoke(!value)
    }
}

/** Runs [onClear], then closes its dialog (kind 2). */
class e33(private val onClear: Function0<*>, private val dialog: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // onClear runs first, so if it throws, the dialog stays open.
        onClear.invoke()
        dialog.value = false
    }
}

/**
 * A confirmed dialog's action: opens [first] (a section) through the callback [owner] (kind 5), or clears the learned
 * phrases (kind 7) or the conversation's recordings (kind 8) and closes the dialog [first].
 */
class sf3(private val owner: Any, private val kind: Int, private val first: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 5 passes first to the callback; kind 7 casts owner to bg3, and any other kind casts
        // it to eo0.
        when (kind) {
            5 -> (owner as Function1<Any?, *>).invoke(first)
            7 -> {
                (owner as bg3).clearAll()
                (first as MutableState<Any?>).value = false
            }
            else -> {
                (owner as eo0).clearAudio()
                (first as MutableState<Any?>).value = false
            }
        }
    }
}

/** Deletes the old conversations the dialog asked about (kind 19), then closes it. */
class q7(private val conversation: eo0, private val delete: zs3, private val pending: MutableState<Any?>, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        // delete.a is passed as the cutoff, and pending is cleared only after the delete call
        // returns.
        conversation.deleteOlderThan(delete.a)
        pending.value = null
    }
}

/** The reference to [eo0.clearAll]. */
class wt4(arity: Int, flags: Int, owner: Class<*>, private val receiver: Any, name: String, signature: String) : () -> Any? {
    /**
     * Only receiver is kept; arity, flags, owner, name and signature are accepted and dropped.
     */
    override fun invoke(): Any? = (receiver as eo0).clearAll()
}

/** References to one-argument setters of the settings stores, by [id]. */
class ww1(arity: Int, private val receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, private val id: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // For example, id 16 with 30 calls setDefaultOffsetMin(30); any id not listed falls
        // through to setLearningEnabled, so it needs a Boolean.
        when (id) {
            14 -> (receiver as bg3).deleteLearned(value as Long)
            15 -> (receiver as eo0).setAudioCaptureEnabled(value as Boolean)
            16 -> (receiver as ib4).setDefaultOffsetMin(value as Int)
            17 -> (receiver as ib4).setDefaultIntervalMin(value as Int)
            18 -> (receiver as ib4).setDefaultMaxAttempts(value as Int)
            19 -> (receiver as ti3).setEnabled(value as Boolean)
            else -> (receiver as bg3).setLearningEnabled(value as Boolean)
        }
    }
}

/** References to argument-less actions, by [id]: clearing the notification log (23), rereading the learned phrases (24). */
class pa(arity: Int, private val receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, private val id: Int) :
    () -> Unit {
    override fun invoke() {
        // Any id other than 23 refreshes, so the receiver must then be a bg3.
        if (id == 23) (receiver as vi3).deleteAll() else (receiver as bg3).refresh()
    }
}
