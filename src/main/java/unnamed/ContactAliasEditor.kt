/*
 * Composes the add-alias form: two text fields, a button for each contact found, the picked
 * contact, a conflict warning, and Save. Five remembered states survive recomposition. Two
 * launched effects rerun the search and conflict lookups whenever the query or alias text changes,
 * and they call the passed suspend blocks through call. Picking a result stores it and clears the
 * query, which empties the results. Save passes the trimmed phrase and the picked contact to save,
 * then clears both.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The new contact alias form: the phrase, a contact found by name (search), a warning when the
 * phrase already stands for another contact (conflict), and Save (save(phrase, contact)).
 */
object ContactAliasEditor {
    @JvmStatic
    fun show(search: BiBlock, conflict: BiBlock, save: BiBlock, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1318476402)
        // Each remember takes the next slot, so these five calls must stay unconditional and in
        // this order.
        val alias = remember(composer) { mutableStateOf("") }
        val query = remember(composer) { mutableStateOf("") }
        val results = remember(composer) { mutableStateOf(emptyList<ContactAlias>()) }
        val picked = remember(composer) { mutableStateOf<ContactAlias?>(null) }
        val taken = remember(composer) { mutableStateOf<ContactAlias?>(null) }
        val queryText = query.value
        val aliasText = alias.value
        // Keyed on the query text, so a change cancels the running lookup and starts a new one.
        // Blank text clears the results without calling search.
        Effects.launched(queryText, effect {
            @Suppress("UNCHECKED_CAST")
            results.value = if (queryText.isBlank()) emptyList() else call(search, queryText) as List<ContactAlias>
        }, composer)
        // Keyed on the alias text in the same way. Blank text clears the warning; otherwise
        // conflict returns the contact that already holds the phrase, or null.
        Effects.launched(aliasText, effect {
            taken.value = if (aliasText.isBlank()) null else call(conflict, aliasText) as ContactAlias?
        }, composer)
        val fill = Sizes.fillWidth(Modifier, 1f)
        TextFields.outlined(aliasText, { alias.value = it }, fill, "Alias", composer)
        TextFields.outlined(queryText, { query.value = it }, fill, "Contact", composer)
        val contact = picked.value
        for (found in results.value) {
            composer.startReplaceGroup(-1318476401)
            // replace collapses a double space, such as the one left when the kind's label is
            // empty.
            ButtonWidgets.button({ picked.value = found; query.value = ""; Unit }, null, true, null, null, null,
                label("${found.name} · ${found.kind.label} ${found.number}".replace("  ", " ")), composer, 0, TEXT_BUTTON_DEFAULTS)
            composer.endReplaceGroup()
        }
        if (contact != null) {
            composer.startReplaceGroup(-1318476400)
            Text.Text("${contact.name} (${contact.number})", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142)
            composer.endReplaceGroup()
        }
        val owner = taken.value
        // No warning is shown when the phrase's current owner has the same number as the picked
        // contact, so saving a phrase again for that number stays quiet.
        if (owner != null && owner.number != contact?.number) {
            composer.startReplaceGroup(-1318476399)
            Text.Text("\"${aliasText.trim()}\" already stands for ${owner.name}", null, ColorPalette.current(composer).errorColor, 0L,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
            composer.endReplaceGroup()
        }
        Buttons.Button({
            save.invoke(alias.value.trim(), picked.value)
            alias.value = ""
            picked.value = null
            Unit
        }, Modifier, aliasText.isNotBlank() && contact != null, label("Save"), composer)
        composer.endReplaceGroup()
    }

    // modifier, shape, colors, elevation keep their defaults
    private const val TEXT_BUTTON_DEFAULTS = 0b111010

    /**
     * Reads the composer's next remembered slot. Composer.Empty marks the first composition, so
     * create runs once and its state is stored for later passes.
     */
    private inline fun <T> remember(composer: Composer, create: () -> MutableState<T>): MutableState<T> {
        val value = composer.rememberedValue()
        if (value !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            return value as MutableState<T>
        }
        return create().also { composer.updateRememberedValue(it) }
    }

    private fun label(text: String): Function3<RowScope, Composer, Int, Unit> = { _, c, _ ->
        Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
    }

    @Suppress("UNCHECKED_CAST")
    private fun effect(block: suspend CoroutineScope.() -> Unit): Function2<Any?, Any?, Any?> =
        block as Function2<Any?, Any?, Any?>

    /** Calls a suspend function of one String handed over as (text, Continuation). */
    private suspend fun call(function: BiBlock, text: String): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> function.invoke(text, continuation) }
}
