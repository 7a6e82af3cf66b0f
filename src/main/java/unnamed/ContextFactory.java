// shared: R8-outlined helpers (coroutine context element defaults, ...)
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextFactory {
    private ContextFactory() {
    }

    /** A JSON format set up by the given configurator. */
    public static JsonCodec create(Configurator configurator) {
        // Each call builds a new Json from Json.Default's settings, so only what the configurator
        // changes differs from the defaults. The result is wrapped in a JsonCodec.
        return new JsonCodec(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, configurator));
    }

    /** The default get of a single-element coroutine context. */
    public static CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key key) {
        // Returns the element itself when the key equals the element's key, and null otherwise.
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        // Returns the empty context when the key matches the element's key; otherwise it returns
        // the element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        // Adding the empty context returns the element itself. Otherwise the two contexts merge,
        // and elements of context replace any element with the same key.
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** Compose's rememberSaveable with the given inputs, saver (null: the auto saver) and initial value. */
    public static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Action init, androidx.compose.runtime.Composer composer, int changed) {
        // The key is left to its default, so the saved value is keyed by where the call sits in
        // the composition. A null saver selects the mask that lets Compose use its auto saver. A
        // change in inputs drops the saved value and reruns init.
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, Object>) saver, (String) null, (kotlin.jvm.functions.Function0<Object>) init, composer, changed, saver == null ? 6 : 4);
    }

    /** True when the bytes at offset spell text in ASCII; false if they run past the end. */
    public static boolean startsWithAscii(byte[] bytes, int offset, String text) {
        // Checking the length first keeps the loop inside the array. For example, length 4, offset
        // 2 and text "ABC" give 5 > 4, so the result is false.
        if (offset + text.length() > bytes.length) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // Masking with 0xFF compares each byte as a value from 0 to 255, so a char above 255
            // never matches.
            if ((bytes[offset + i] & 0xFF) != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** The unsigned little-endian 16-bit value at offset. */
    public static int readInt16(int offset, byte[] bytes) {
        // The low byte comes first: bytes 0x34, 0x12 give 0x1234, which is 4660. The result lies
        // between 0 and 65535, and offset + 1 must lie inside the array.
        return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8;
    }

    /** The little-endian 32-bit value at offset. */
    public static int readInt32(int offset, byte[] bytes) {
        // The last byte lands in the sign bit, so bytes 0x01, 0x00, 0x00, 0x80 give 0x80000001,
        // which is -2147483647.
        return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8 | (bytes[offset + 2] & 0xFF) << 16 | (bytes[offset + 3] & 0xFF) << 24;
    }

    /** A tracked composable lambda remembered under the key (ComposableLambdas.remember). */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** A tracked composable lambda remembered under the key, as ContentWrapper asks for one (ComposableLambdas.remember). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberComposable(int key, Object block, androidx.compose.runtime.Composer composer) {
        // Does the same as composableLambda: both return what ComposableLambdas.remember gives for
        // the key.
        return ComposableLambdas.remember(key, block, composer);
    }

    /**
     * A command runner, which CommandRunnerLambda re-runs: its title, then a button for each of run, cancel, copy, share
     * and dismiss, each handing the state to its callback. The options are not drawn: no file shows more of them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void create(CommandRunnerState state, String title, androidx.compose.ui.Modifier modifier,
            CommandOptions options, kotlin.jvm.functions.Function1 onRun, kotlin.jvm.functions.Function1 onCancel,
            kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function1 onShare,
            kotlin.jvm.functions.Function1 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-2017411542);
        // labels and actions are parallel arrays: the button at index i shows labels[i] and runs
        // actions[i]. Both arrays must keep the same order and length.
        String[] labels = {"Run", "Cancel", "Copy", "Share", "Dismiss"};
        kotlin.jvm.functions.Function1[] actions = {onRun, onCancel, onCopy, onShare, onDismiss};
        androidx.compose.foundation.layout.ColumnKt.Column(modifier, null, null,
                (kotlin.jvm.functions.Function3) (column, c, flags) -> {
                    Text.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (androidx.compose.runtime.Composer) c, 0, 0, 262142);
                    for (int i = 0; i < labels.length; i++) {
                        kotlin.jvm.functions.Function1 action = actions[i];
                        String label = labels[i];
                        Buttons.Button(() -> {
                            action.invoke(state);
                            return kotlin.Unit.INSTANCE;
                        }, androidx.compose.ui.Modifier.Companion, true, (kotlin.jvm.functions.Function3) (row, c2, f2) -> {
                            Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    (androidx.compose.runtime.Composer) c2, 0, 0, 262142);
                            return kotlin.Unit.INSTANCE;
                        }, (androidx.compose.runtime.Composer) c);
                    }
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 6);
        // endRestartGroup gives null when nothing in the group can be invalidated. Otherwise the
        // scope gets a lambda that reruns this call with the same arguments, options and changed
        // included.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommandRunnerLambda(state, title, modifier, options, onRun, onCancel, onCopy, onShare,
                    onDismiss, changed));
        }
    }
}
