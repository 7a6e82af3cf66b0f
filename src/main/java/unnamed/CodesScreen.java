/*
 * Composes the codes card. It remembers one Flow of saved codes and the label text, collects the
 * flow as state, draws each code with its label, and wires a scan launcher whose result is saved
 * under the label. collectAsState starts from an empty list, so the card shows no codes until the
 * flow first emits. Each recomposition redraws the list from whatever the state holds at that
 * moment.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.beldazo.wristotle.R;
import com.beldazo.wristotle.WristotleApplication;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

/**
 * The saved codes, the main screen's Codes page: each code's name with its barcode drawn as an image, then the label for the next
 * code and a button that scans one with PortraitCaptureActivity; the scan is saved under that label.
 */
public final class CodesScreen {
    private CodesScreen() {
    }

    @SuppressWarnings("unchecked")
    public static void show(Composer composer, int changed) {
        // Cast to the application class, which holds the repository and the scope that saveLater
        // launches on; any other application class would throw ClassCastException here.
        WristotleApplication app = (WristotleApplication) ((Context) composer.consume(
                AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        composer.startReplaceGroup(-1720331010);
        Object codesFlow = composer.rememberedValue();
        // The Flow is built on the first composition only and then reused, so recomposing does not
        // start a new query flow each time.
        if (codesFlow == Composer.Companion.getEmpty()) {
            codesFlow = app.getCodeRepository().observe();
            composer.updateRememberedValue(codesFlow);
        }
        MutableState<String> label = States.remember("", composer);
        composer.endReplaceGroup();
        State<List<SavedCode>> codes = SnapshotStateKt.collectAsState((Flow<List<SavedCode>>) codesFlow,
                Collections.emptyList(), null, composer, 0, 2);
        ManagedActivityResultLauncher<ScanOptions, ScanIntentResult> scanner =
                ActivityResultRegistryKt.rememberLauncherForActivityResult(new ScanContract(),
                        result -> {
                            // The label is read when the result comes back and is not cleared
                            // afterwards, so the next scan is saved under the same text unless it
                            // is edited.
                            CodeScans.saveLater(app, result, label.getValue());
                            return Unit.INSTANCE;
                        }, composer, 0);
        Function3<ColumnScope, Composer, Integer, Unit> content = (column, c, flags) -> {
            for (SavedCode code : codes.getValue()) {
                // Keying the group by id lets Compose keep each code's slots with the same code
                // when the list reorders or shrinks.
                c.startMovableGroup(-1720330900, code.id);
                SettingsParts.text(code.label, c);
                // The bitmap is encoded afresh each time this content runs: 480 by 480 for a QR
                // code, 480 by 160 for a linear one.
                ImageKt.Image(CodeScans.painter(code, 480), code.label,
                        Modifier.Companion, null, null, 0f, null, c, 0, 120);
                c.endMovableGroup();
            }
            TextFields.outlined(label.getValue(), value -> {
                label.setValue(value);
                return Unit.INSTANCE;
            }, Modifier.Companion, StringResources.get(R.string.codes_label, c), c);
            MainScreen.button(R.string.codes_scan, () -> {
                // Fresh options are built for every tap.
                scanner.launch(CodeScans.options());
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        };
        Cards.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, content, composer, 6, 30);
    }
}
