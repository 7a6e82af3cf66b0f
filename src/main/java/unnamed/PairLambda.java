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
import kotlin.jvm.functions.Function2;

/** Kind 24: a lazy layout's measure policy: measures through measurer in a lazy-layout measure scope. */
public final class PairLambda implements Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    private static final MethodHandle MEASURE;
    private static final MethodHandle UNBOX;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            MEASURE = lookup.findVirtual(LazyLayoutMeasurePolicy.class, "measure-0kLqBqw",
                    MethodType.methodType(MeasureResult.class, LazyLayoutMeasureScope.class, long.class));
            UNBOX = lookup.findVirtual(Constraints.class, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("foundation LazyLayoutMeasurePolicy.measure not found", e);
        }
    }

    public final LazyLayoutItemContentFactory itemFactory;
    public final int kind;
    public final LazyLayoutMeasurePolicy measurer;

    public PairLambda(LazyLayoutItemContentFactory itemFactory, int kind, LazyLayoutMeasurePolicy measurer) {
        this.itemFactory = itemFactory;
        this.kind = kind;
        this.measurer = measurer;
    }

    @Override
    public MeasureResult invoke(SubcomposeMeasureScope scope, Constraints constraints) {
        LazyLayoutMeasureScope measureScope = new LazyLayoutMeasureScopeImpl(itemFactory, scope);
        try {
            return (MeasureResult) MEASURE.invokeExact(measurer, measureScope, (long) UNBOX.invokeExact(constraints));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
