/*
 * Builds the Diagnostics part of the settings in one composable, j. It starts loading the
 * statistics, collects the model's report and recent flows, and shows the statistics cards. It
 * then reaches the diagnostics settings through the application and builds the section with
 * storage use, two toggles, the report button and the report text. All shown state comes from
 * flows collected during composition, so a new value in any of them recomposes the part that read
 * it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.BackupAppMembersKt;
import com.beldazo.wristotle.R;
import com.beldazo.wristotle.WristotleApplication;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Diagnostics section: the statistics of the history (StatsPanel, then when and how well the app is
 * used, SettingsContentLambda 11 and 12), read again whenever it opens; the storage the app's databases
 * take; and the diagnostics report with its settings (CaseDispatcher 24 and 25).
 */
public final class b35 {
    private b35() {
    }

    @SuppressWarnings("unchecked")
    public static void j(n35 stats, Composer composer, int changed) {
        StatsViewModel model = stats.stats;
        // The effect is keyed on model and its only work is loadStats; the results arrive through
        // the flows collected below.
        Effects.launched(model, (scope, continuation) -> {
            model.loadStats();
            return Unit.INSTANCE;
        }, composer);
        CleanupResult report = (CleanupResult) SettingsParts.collect(model.report, composer);
        StatsResult recent = (StatsResult) SettingsParts.collect(model.recent, composer);
        // Each branch (no report, entries, no entries) gets its own group key, so Compose doesn't
        // reuse one branch's slots for another.
        composer.startReplaceGroup(report == null ? -1395600000 : report.entryCount > 0 ? -1395600001 : -1395600002);
        if (report != null) {
            // Without any entry there is nothing to show but the day count and a note.
            SettingsParts.card((Function3<ColumnScope, Composer, Integer, Unit>) new StatsPanel(report, report.entryCount > 0 ? 0 : 1), composer);
            // The hour, day and recent cards also wait until recent is non-null.
            if (report.entryCount > 0 && recent != null) {
                SettingsParts.card(new SettingsContentLambda(report.totals.hourCounts, 11, report.totals.dayCounts), composer);
                SettingsParts.card(new SettingsContentLambda(recent, 12, report.totals), composer);
            }
        }
        composer.endReplaceGroup();
        // The diagnostics settings come from the application object, reached through the
        // LocalContext's application context.
        WristotleApplication app = (WristotleApplication) ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                .getApplicationContext();
        // A new holder wraps the settings on every composition of j.
        DebugSettingsHolder settings = new DebugSettingsHolder(BackupAppMembersKt.getDiagnosticsSettings(app));
        SettingsParts.section(SettingsParts.string(R.string.settings_section_diagnostics, composer), null, c -> {
            // Read here, where the section's content recomposes (the card doesn't compare its content).
            StatsState state = (StatsState) SettingsParts.collect(model.stateFlow, c);
            boolean redact = (Boolean) SettingsParts.collect(settings.debugStore.redactPiiFlow, c);
            boolean audio = (Boolean) SettingsParts.collect(settings.debugStore.includeAudioFlow, c);
            String diagnostics = (String) SettingsParts.collect(model.diagnostics, c);
            SettingsParts.text(StringResources.stringResourceFormatted(R.string.settings_storage_used, new Object[]{state.bytes / 1024}, c), c);
            SettingsParts.toggle(SettingsParts.string(R.string.settings_diagnostics_redact, c), redact,
                    (Function1) new CaseDispatcher(1, settings, DebugSettingsHolder.class, "setRedactPii", "setRedactPii(Z)V", 0, 24), c);
            SettingsParts.toggle(SettingsParts.string(R.string.settings_diagnostics_audio, c), audio,
                    (Function1) new CaseDispatcher(1, settings, DebugSettingsHolder.class, "setIncludeAudio", "setIncludeAudio(Z)V", 0, 25), c);
            // makeReport returns nothing used here; its text comes back through the diagnostics
            // flow and appears under the button once it is non-null.
            SettingsParts.button(SettingsParts.string(R.string.settings_diagnostics_report, c), () -> {
                model.makeReport();
                return Unit.INSTANCE;
            }, c);
            // Separate group keys are used for the cases with and without report text, as above.
            c.startReplaceGroup(diagnostics != null ? -1395600010 : -1395600011);
            if (diagnostics != null) {
                SettingsParts.text(diagnostics, c);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }
}
