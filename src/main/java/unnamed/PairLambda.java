/*
 * Each instance takes one of two shapes, chosen by its constructor: a measure shape holding an
 * item factory and a measure policy, or a composable shape holding a changed mask and two values.
 * invoke reads kind to decide how to treat its two arguments. The composable kinds take a Composer
 * first and always return Unit. Kind 24 takes a measure scope and constraints and returns the
 * MeasureResult.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged two-argument lambdas. Kind 24: a lazy layout's measure policy: measures through measurer in a
 * lazy-layout measure scope. The backup screen's: kinds 3, 5 and 7 recompose ExportSuccessDialog,
 * ImportErrorDialog and ImportRowCounts with their arguments; kind 6 is the password dialog's open
 * button, kind 1 the restore dialog's restore button. R is what invoke returns (Unit for the screen's).
 */
@SuppressWarnings("unchecked")
public final class PairLambda<R> implements Function2<Object, Object, R> {
    /**
     * Handles to the measure method and the Constraints unbox method, found once when the class
     * loads and shared by every instance.
     */
    private static final MethodHandle MEASURE;
    private static final MethodHandle UNBOX;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // Looked up by its mangled JVM name, because the Kotlin method takes the inline class
            // Constraints, which the JVM sees as a long.
            MEASURE = lookup.findVirtual(LazyLayoutMeasurePolicy.class, "measure-0kLqBqw",
                    MethodType.methodType(MeasureResult.class, LazyLayoutMeasureScope.class, long.class));
            UNBOX = lookup.findVirtual(Constraints.class, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            // If either lookup fails, class initialization fails, so no instance can be created.
            throw new LinkageError("foundation LazyLayoutMeasurePolicy.measure not found", e);
        }
    }

    public final LazyLayoutItemContentFactory itemFactory;
    public final int kind;
    public final LazyLayoutMeasurePolicy measurer;
    private final int changed;
    private final Object first;
    private final Object second;

    /**
     * Builds the measure shape, kind 24; the composable fields stay empty.
     */
    public PairLambda(LazyLayoutItemContentFactory itemFactory, int kind, LazyLayoutMeasurePolicy measurer) {
        this.itemFactory = itemFactory;
        this.kind = kind;
        this.measurer = measurer;
        this.changed = 0;
        this.first = null;
        this.second = null;
    }

    /**
     * Builds the composable shape; first and second are cast in invoke by kind, so they must match
     * the types that kind expects.
     */
    public PairLambda(int changed, int kind, Object first, Object second) {
        this.itemFactory = null;
        this.kind = kind;
        this.measurer = null;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds kind 6: onSubmit goes in first and the password state in second.
     */
    public PairLambda(Function1 onSubmit, int kind, MutableState password) {
        this(0, kind, onSubmit, password);
    }

    /**
     * Builds kind 1, the default case in invoke: onConfirm goes in first and the chosen options in
     * second.
     */
    public PairLambda(Function0 onConfirm, BackupOptions available) {
        this(0, 1, onConfirm, available);
    }

    @Override
    public R invoke(Object a, Object b) {
        if (kind != 24) {
            Composer composer = (Composer) a;
            // The stored changed mask with bit 0 set, used by kinds 3, 5 and 7; kinds 6 and 1 take
            // their mask from b instead.
            int flags = changed | 1;
            switch (kind) {
                case 3:
                    SettingsBackupScreenKt.ExportSuccessDialog((ExportResult) first, (Function0) second, composer, flags);
                    break;
                case 5:
                    SettingsBackupScreenKt.ImportErrorDialog((ImportSummary) first, (Function0) second, composer, flags);
                    break;
                case 7:
                    SettingsBackupScreenKt.ImportRowCounts((String) first, (ImportCounts) second, composer, flags);
                    break;
                case 6:
                    // The click handler reads the password state when the button is pressed, not
                    // when it is composed, so it submits the latest typed text.
                    BackupScreenPartsKt.dialogButton(com.beldazo.wristotle.R.string.settings_backup_unlock,
                            () -> {
                                ((Function1) first).invoke(((MutableState) second).getValue());
                                return Unit.INSTANCE;
                            }, true, composer, (Integer) b);
                    break;
                default:
                    // Any kind other than 3, 5, 6 or 7 lands here. The button is enabled only when
                    // the options differ from BackupOptions.NONE.
                    BackupScreenPartsKt.dialogButton(com.beldazo.wristotle.R.string.settings_backup_restore_confirm, (Function0) first,
                            !BackupOptions.NONE.equals(second), composer, (Integer) b);
            }
            return (R) Unit.INSTANCE;
        }
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) a;
        Constraints constraints = (Constraints) b;
        // A fresh lazy-layout scope wraps the subcompose scope on every measure pass.
        LazyLayoutMeasureScope measureScope = new LazyLayoutMeasureScopeImpl(itemFactory, scope);
        try {
            // invokeExact needs the exact call type, so the MeasureResult and long casts are
            // required; without them the call throws WrongMethodTypeException.
            return (R) (MeasureResult) MEASURE.invokeExact(measurer, measureScope, (long) UNBOX.invokeExact(constraints));
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions pass through unchanged; only checked ones get wrapped in
            // IllegalStateException.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
