/*
 * Measures a string's intrinsic text layout inside a "BackgroundTextMeasurement" trace section. It
 * nests a mutable snapshot under the current one and runs the measurement with that snapshot made
 * current. It then applies and disposes the snapshot, so state touched during measurement is kept
 * apart from the parent until apply.
 */
package unnamed;

import android.os.Trace;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextMeasureTask implements Runnable {
    public final String text;
    public final Density density;
    public final FontFamily.Resolver fontResolver;
    public final LayoutDirection layoutDirection;
    public final TextStyle style;

    public TextMeasureTask(TextStyle style, LayoutDirection layoutDirection, String text, Density density, FontFamily.Resolver fontResolver) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    @Override
    public final void run() {
        TextStyle style = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        String text = this.text;
        Density density = this.density;
        FontFamily.Resolver fontResolver = this.fontResolver;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = SnapshotScope.current();
            MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            // Only a mutable current snapshot can take a nested mutable one; a read-only current
            // snapshot ends in the IllegalStateException below.
            MutableSnapshot s = parent != null ? parent.takeNestedMutableSnapshot(null, null) : null;
            if (s == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot previous = s.makeCurrent();
                try {
                    // The style is resolved for the layout direction first, and two empty lists
                    // fill the remaining list arguments.
                    new TextIntrinsicsMeasure(text, StyleResolver.resolveDefaults(style, layoutDirection), EmptyListValue.INSTANCE, EmptyListValue.INSTANCE, fontResolver, density).measure();
                } finally {
                    // The previous snapshot is restored even when measuring throws, so the thread
                    // is not left on the nested one.
                    s.restoreCurrent(previous);
                }
            } catch (Throwable th) {
                s.dispose();
                throw th;
            }
            // apply().check() throws if the nested changes could not be applied to the parent.
            s.apply().check();
            s.dispose();
        } catch (Throwable th2) {
            // endSection runs on both the failing and the normal path, pairing with beginSection.
            Trace.endSection();
            throw th2;
        }
        Trace.endSection();
    }
}
