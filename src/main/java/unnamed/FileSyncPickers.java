/*
 * Draws the format and granularity dropdowns through one picker. That picker remembers an expanded
 * flag and a lambda that sets it, then gives both to ExposedDropdownMenuBox with a remembered
 * ScreenContentLambda2 as content. The two public methods differ only in group key and variant.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The file sync's format and granularity pickers: material3 exposed dropdown boxes whose field and
 * menu are ScreenContentLambda2 variants 4 (format) and 3 (granularity). A picked entry goes to
 * onSelect.
 */
public final class FileSyncPickers {
    private FileSyncPickers() {
    }

    public static void formatPicker(FileSyncFormat format, Function1 onSelect, Composer composer, int changed) {
        picker(-1094312950, format, onSelect, 4, composer);
    }

    public static void granularityPicker(FileSyncGranularity granularity, Function1 onSelect, Composer composer,
            int changed) {
        picker(-1436270338, granularity, onSelect, 3, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void picker(int key, Object value, Function1 onSelect, int variant, Composer composer) {
        // The replace group keeps this picker's remembered slots apart. The two rememberedValue
        // reads below take its first and second slot, so their order must stay fixed.
        composer.startReplaceGroup(key);
        Object empty = Composer.Companion.getEmpty();
        Object remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = States.mutableOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState expanded = (MutableState) remembered;
        Object onExpandedChange = composer.rememberedValue();
        if (onExpandedChange == empty) {
            // Stored once, so the menu box always gets the same lambda, which writes into the
            // expanded state captured on first composition.
            onExpandedChange = (Function1<Boolean, Unit>) open -> {
                expanded.setValue(open);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onExpandedChange);
        }
        // The content lambda is remembered under key + variant, so the two pickers never share
        // one; for format that is -1094312950 + 4 = -1094312946.
        ExposedDropdownMenuKt.ExposedDropdownMenuBox((Boolean) expanded.getValue(), (Function1) onExpandedChange, null,
                (Function3) ComposableLambdas.remember(key + variant, new ScreenContentLambda2(value, (Object) expanded, (Object) onSelect, variant),
                        composer),
                composer, 0, 4);
        composer.endReplaceGroup();
    }
}
