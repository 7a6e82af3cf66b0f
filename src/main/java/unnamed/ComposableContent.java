package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable content lambda of no arguments: invoked with the Composer and its changed flags. */
public interface ComposableContent extends Function2<Composer, Integer, Unit> {
}
