/*
 * Holds one Compose Density, set once, for the arrangement code that reads it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

/** The density an arrangement lays children out with. */
public final class MeasureDensity {
    public final Density density;

    public MeasureDensity(Density density) {
        this.density = density;
    }
}
