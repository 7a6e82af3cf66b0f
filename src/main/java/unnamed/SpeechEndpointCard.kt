/*
 * Compose content lambda for a settings card. Three outlined text fields edit the base URL, the
 * API key and the model, and each saves its new text under its own preference key. A button starts
 * an endpoint check. Field values come from the passed State objects. The shared running and
 * status MutableStates are written by the test coroutine and redrawn on recomposition: running
 * disables the button and blocks a second test, and status drives the message line below it.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.beldazo.wristotle.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body of the speech-endpoint settings card: base URL, API key and model fields saved to
 * [settings], and a Test button that runs [checkEndpointConnection] in [scope] and shows the
 * outcome. [running] is true while a test runs; [status] holds the last [CheckResult].
 */
class SpeechEndpointCard(
    private val settings: PreferencesSettings,
    private val mode: State<*>,
    private val baseUrl: State<*>,
    private val apiKey: State<*>,
    private val model: State<*>,
    private val scope: CoroutineScope,
    private val status: MutableState<Any?>,
    private val running: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        // Unless changed masked with 17 equals 16, the parameters count as changed and the body
        // runs. Otherwise shouldExecute lets Compose skip the body and keep what it composed
        // before.
        if (!composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val fieldModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
        Text.Text(StringResources.get(R.string.settings_grp_speech_to_text, composer), null, 0L, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        // Each edit calls saveIfChanged with the field's preference key and its state in settings.
        // The field shows baseUrl.value, so typed text appears only once that state holds it.
        TextFields.outlined(baseUrl.value as String, { value: String ->
            settings.saveIfChanged("http_base_url", value, settings.baseUrlState)
        }, fieldModifier, StringResources.get(R.string.settings_stt_provider_base_url, composer), composer)
        TextFields.outlined(apiKey.value as String, { value: String ->
            settings.saveIfChanged("http_api_key", value, settings.apiKeyState)
        }, fieldModifier, StringResources.get(R.string.settings_stt_provider_api_key, composer), composer)
        TextFields.outlined(model.value as String, { value: String ->
            settings.saveIfChanged("http_model", value, settings.modelState)
        }, fieldModifier, StringResources.get(R.string.settings_stt_provider_model, composer), composer)

        val testLabel = StringResources.get(R.string.settings_stt_provider_test_button, composer)
        // running holds Any?, so only a Boolean true counts as busy; null or false leaves the
        // button enabled.
        val busy = running.value == true
        // The button is disabled while busy, and test checks running again, so a click that lands
        // before recomposition still starts no second check.
        Buttons.Button({ test() }, Modifier, !busy, { _: RowScope, c: Composer, _: Int ->
            Text.Text(testLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
        }, composer)

        // status is null until the first check finishes. The message line appears only once a
        // CheckResult is stored, and it sits inside a replace group so its appearing does not
        // shift the groups around it.
        val result = status.value as CheckResult?
        composer.startReplaceGroup(-1460240121)
        if (result != null) {
            Text.Text(result.message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 262142)
        }
        composer.endReplaceGroup()
    }

    private fun test() {
        // A check is already running, so this click does nothing.
        if (running.value == true) return
        running.value = true
        // The three field values are read inside the coroutine, so the check uses whatever they
        // hold when it starts. Cancelling scope cancels the check.
        scope.launch {
            try {
                status.value = checkEndpointConnection(
                    baseUrl.value as String,
                    apiKey.value as String,
                    model.value as String
                )
            } finally {
                // Clears running whether the check returns, throws or is cancelled mid-run. An
                // exception leaves status at its previous result.
                running.value = false
            }
        }
    }
}
