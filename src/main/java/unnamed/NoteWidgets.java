/*
 * Composable widgets for the notes screen. fileButton forwards to material3's
 * FilledTonalIconButton. notesMenuSheet collects the dictation view model's transcript, status and
 * state, builds the sheet body, and calls material3's ModalBottomSheet through a method handle
 * found once at class load. The sheet's button starts or stops dictation through NotesActions. The
 * text under the button shows the failure when status holds one, else the transcript.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.beldazo.wristotle.WristotleApplication;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The notes screen's widgets: the play button of a note's recording and the sheet the floating button opens. */
public final class NoteWidgets {
    /** Every parameter but onDismissRequest and content keeps its default. */
    private static final int SHEET_DEFAULTS = 0x1FFE;
    private static final MethodHandle BOTTOM_SHEET;

    static {
        try {
            // The sheet is found by its JVM name and exact parameter types. If either doesn't
            // match, class loading fails with a LinkageError before any sheet is shown.
            BOTTOM_SHEET = MethodHandles.publicLookup().findStatic(ModalBottomSheetKt.class, "ModalBottomSheet-YbuCTN8",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, SheetState.class, float.class,
                            boolean.class, Shape.class, long.class, long.class, float.class, long.class, Function2.class,
                            Function2.class, ModalBottomSheetProperties.class, Function3.class, Composer.class, int.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("material3 ModalBottomSheet not found", e);
        }
    }

    private NoteWidgets() {
    }

    /** A material3 FilledTonalIconButton; the flags are those of the full function (interaction source default). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void fileButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            IconButtonColors colors, Function2 content, Composer composer, int changed, int defaults) {
        // Setting bit 5 of the defaults mask makes the interaction source, passed as null, take
        // its default; the caller's other default bits are kept.
        IconButtonKt.FilledTonalIconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed,
                defaults | 1 << 5);
    }

    /**
     * A bottom sheet that dictates a note (Dictate, then Stop: the text is saved as a note) and shows the
     * last dictation: its text, or its failure. Dismissing it calls onClose.
     */
    public static void notesMenuSheet(DictationViewModel viewModel, Action onClose, Composer composer, int changed) {
        // collectAsState keeps each flow's latest value as Compose state, so a new transcript,
        // failure or recording state recomposes the sheet.
        State transcript = States.collectAsState(viewModel.transcript, composer);
        State status = States.collectAsState(viewModel.status, composer);
        State recording = States.collectAsState(viewModel.dictationState, composer);
        // The application is taken from the local context because dictate gets the microphone and
        // the dictation engine from it.
        WristotleApplication app = (WristotleApplication) ((Context) composer.consume(
                AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        Function3<ColumnScope, Composer, Integer, Unit> content = (scope, sheetComposer, sheetChanged) -> {
            String failure = (String) status.getValue();
            String text = (String) transcript.getValue();
            Text.Text("Dictation", PaddingModifiers.padding(Modifier.Companion, 16.0F), 0L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, ((TextStyleSet) sheetComposer.consume(TextStyleSet.LOCAL)).headline,
                    sheetComposer, 0, 0, 131066);
            // idle is read when the body composes, and the click lambda captures it. A click
            // therefore acts on the state shown: it starts dictation from IDLE and stops it from
            // any other state.
            boolean idle = recording.getValue() == RecordingState.IDLE;
            String label = idle ? "Dictate a note" : "Stop";
            // The button is disabled while the state is TRANSCRIBING, so it can be pressed only
            // while idle or recording.
            Buttons.Button((Function0<Unit>) () -> {
                if (idle) {
                    NotesActions.dictate(viewModel, app);
                } else {
                    NotesActions.stopDictation(viewModel);
                }
                return Unit.INSTANCE;
            }, PaddingModifiers.padding(Modifier.Companion, 16.0F), recording.getValue() != RecordingState.TRANSCRIBING,
                    (Function3<RowScope, Composer, Integer, Unit>) (row, c, flags) -> {
                        Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                                262142);
                        return Unit.INSTANCE;
                    }, sheetComposer);
            // When status holds a failure, it replaces the transcript and is drawn in the
            // palette's error color.
            Text.Text(failure != null ? failure : text, PaddingModifiers.padding(Modifier.Companion, 16.0F),
                    failure != null ? ((ColorPalette) sheetComposer.consume(ColorPalette.LOCAL)).errorColor : 0L, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyleSet) sheetComposer.consume(TextStyleSet.LOCAL)).body, sheetComposer, 0, 0, 131064);
            return Unit.INSTANCE;
        };
        try {
            // invokeExact needs every argument to have exactly the handle's type, so each null and
            // literal is cast or typed to match; composer and the flags are passed last.
            BOTTOM_SHEET.invokeExact((Function0) onClose, (Modifier) null, (SheetState) null, 0.0F, false, (Shape) null, 0L,
                    0L, 0.0F, 0L, (Function2) null, (Function2) null, (ModalBottomSheetProperties) null,
                    (Function3) content, composer, 0, 0, SHEET_DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
