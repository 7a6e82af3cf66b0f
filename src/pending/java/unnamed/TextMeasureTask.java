package unnamed;

import android.os.Trace;

/**
 * Measures the text once inside a nested mutable snapshot and drops the result. The trace section
 * is ended on both the normal and the failing path.
 */
public final class TextMeasureTask implements Runnable {
    public final String text;
    public final DensitySpec density;
    public final FontResolver fontResolver;
    public final LayoutDirectionKind layoutDirection;
    public final TextStyleSpec style;

    public TextMeasureTask(TextStyleSpec style, LayoutDirectionKind layoutDirection, String text, DensitySpec density, FontResolver fontResolver) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    @Override
    public final void run() {
        TextStyleSpec style = this.style;
        LayoutDirectionKind layoutDirection = this.layoutDirection;
        String text = this.text;
        DensitySpec density = this.density;
        FontResolver fontResolver = this.fontResolver;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            StateSnapshot current = SnapshotScope.current();
            MutableStateSnapshot parent = current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null;
            // Measuring runs in a child of the current mutable snapshot, so its state writes stay
            // apart until applied. A read-only current snapshot cannot have one, hence the
            // exception.
            MutableStateSnapshot s = parent != null ? parent.takeNestedMutableSnapshot(null, null) : null;
            if (s == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                StateSnapshot previous = s.enter();
                try {
                    new TextIntrinsicsMeasure(text, StyleResolver.resolveDefaults(style, layoutDirection), EmptyListValue.INSTANCE, EmptyListValue.INSTANCE, fontResolver, density).measure();
                } finally {
                    // Leaves s even when measuring throws, so the thread is not left inside a
                    // snapshot that is about to be disposed.
                    StateSnapshot.restoreCurrent(previous);
                }
            } catch (Throwable th) {
                s.dispose();
                throw th;
            }
            // apply() commits the writes to the parent and check() throws if that failed.
            // dispose() runs only after a successful apply.
            s.apply().check();
            s.dispose();
        } catch (Throwable th2) {
            Trace.endSection();
            throw th2;
        }
        Trace.endSection();
    }
}
