/*
 * A one-method source of a Compose Density, read through current().
 */
package unnamed;

import androidx.compose.ui.unit.Density;

/** Gives the density a draw cache is built for. */
public interface DensityHolder {
    Density current();
}
