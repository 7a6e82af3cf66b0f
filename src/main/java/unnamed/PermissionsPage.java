/*
 * Reads two state flows from the view model: one with each grant and one with the recognizer
 * selection. It shows one row for each entry and then one request button for each group that is
 * still missing. The view model starts with everything false, so rows show not granted until
 * refresh finishes. The rows and buttons recompose when the flows emit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import kotlin.Unit;

/**
 * The main screen's permissions page: each permission and special access the app uses, granted or not
 * (PermissionsViewModel, read again whenever the page opens), then the main screen's request for each
 * group of runtime permissions that is not granted yet.
 */
public final class PermissionsPage {
    private PermissionsPage() {
    }

    static void show(ActionSet actions, Composer c) {
        PermissionsViewModel model = MainScreen.viewModel(PermissionsViewModel.class, c);
        // Asks the model to read every grant again, keyed on this model instance.
        Effects.launched(model, (scope, continuation) -> {
            model.refresh();
            return Unit.INSTANCE;
        }, c);
        // Reading the collected value here makes the page recompose whenever the flow emits.
        PermissionState state = (PermissionState) StateUtil.collectState(model.permissionState, c).getValue();
        boolean recognizer = (Boolean) StateUtil.collectState(model.recognizerSelected, c).getValue();
        row(R.string.permissions_contacts, state.getContacts(), c);
        row(R.string.permissions_calendar, state.getCalendar(), c);
        row(R.string.permissions_call_phone, state.getCallPhone(), c);
        row(R.string.permissions_send_sms, state.getSendSms(), c);
        row(R.string.permissions_record_audio, state.getRecordAudio(), c);
        row(R.string.permissions_location, state.getCoarseLocation(), c);
        row(R.string.permissions_battery, state.getIgnoringBatteryOptimizations(), c);
        row(R.string.permissions_notification_listener, state.getNotificationListener(), c);
        row(R.string.permissions_overlay, state.getCanDrawOverlays(), c);
        // The recognizer has a row but no request button below.
        row(R.string.permissions_recognizer, recognizer, c);
        // The watch button covers four permissions at once; one missing one is enough to show it.
        boolean watch = state.getContacts() && state.getCalendar() && state.getCallPhone() && state.getSendSms();
        // The group key changes with which buttons are shown. For example, watch granted, audio
        // missing and location granted gives base + 1 + 4. Each combination is then replaced as a
        // whole instead of reusing slots.
        c.startReplaceGroup(-1436512000 + (watch ? 1 : 0) + (state.getRecordAudio() ? 2 : 0) + (state.getCoarseLocation() ? 4 : 0));
        if (!watch) {
            MainScreen.button(R.string.main_watch_permissions, actions.requestWatchPermissions, c);
        }
        if (!state.getRecordAudio()) {
            MainScreen.button(R.string.main_voice_permissions, actions.requestVoicePermissions, c);
        }
        if (!state.getCoarseLocation()) {
            MainScreen.button(R.string.main_location_permission, actions.requestLocationPermission, c);
        }
        c.endReplaceGroup();
    }

    /** One permission: its name and whether it is granted. */
    private static void row(int name, boolean granted, Composer c) {
        // The granted or not-granted string is formatted with the permission's name as its
        // argument.
        Text.Text(StringResources.stringResourceFormatted(granted ? R.string.permissions_granted : R.string.permissions_not_granted,
                new Object[]{StringResources.get(name, c)}, c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0,
                0, 262142);
    }
}
