/*
 * Draws a full-width column of three text fields, a labelled switch and an Add button, all bound
 * to four remembered states. Each input writes back through setter. The button is enabled only
 * while name and URL both hold non-blank text.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** The MCP section's form for a new server: name, URL, transport and auth header, then Add. */
public final class McpServerForm {
    private static final Function3 ADD = FieldLabels.buttonLabel(-1207417710, "Add server");

    private McpServerForm() {
    }

    /** onAdd receives the name, URL, whether the server is streamable HTTP, and the auth header. */
    public static void addServerForm(Function4 onAdd, Composer composer, int changed) {
        composer.startReplaceGroup(-1207417709);
        // The four states are remembered in one replace group, so the same calls must run in the
        // same order on every recomposition to keep each value tied to its field.
        MutableState name = States.remember("", composer);
        MutableState url = States.remember("", composer);
        MutableState streamable = States.remember(Boolean.TRUE, composer);
        MutableState authHeader = States.remember("", composer);
        composer.endReplaceGroup();
        Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        ColumnKt.Column(fill, new SpacedArrangement(4.0F, new AlignmentFunction(0)), Alignments.start, (scope, c, flags) -> {
            TextFields.outlined((String) name.getValue(), setter(name), fill, "Name", c);
            TextFields.outlined((String) url.getValue(), setter(url), fill, "URL", c);
            TextFields.outlined((String) authHeader.getValue(), setter(authHeader), fill, "Authorization header (optional)", c);
            RowKt.Row(fill, Arrangements.spaceBetween, Alignments.centerVertically, (row, c2, flags2) -> {
                Text.Text("Streamable HTTP (off: SSE)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c2,
                        0, 0, 262142);
                SwitchKt.Switch((Boolean) streamable.getValue(), setter(streamable), null, null, false, null, null, c2, 0, 124);
                return Unit.INSTANCE;
            }, c, 0, 0);
            // Blankness is tested on trimmed text, but onAdd receives the text untrimmed; a name
            // of only two spaces keeps Add disabled.
            boolean complete = !((String) name.getValue()).trim().isEmpty() && !((String) url.getValue()).trim().isEmpty();
            Function0<Unit> add = () -> {
                // The values are read when the button is pressed, so whatever was typed last is
                // what gets sent.
                onAdd.invoke(name.getValue(), url.getValue(), streamable.getValue(), authHeader.getValue());
                // Only the three text states are cleared; streamable keeps its setting for the
                // next server.
                name.setValue("");
                url.setValue("");
                authHeader.setValue("");
                return Unit.INSTANCE;
            };
            ButtonKt.Button(add, null, complete, null, null, null, null, null, null, ADD, c, 0, 506);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /**
     * The callback is untyped and stores whatever it is given, so one helper serves both the
     * String fields and the Boolean switch.
     */
    private static Function1<Object, Unit> setter(MutableState state) {
        return value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }
}
