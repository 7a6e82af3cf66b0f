package unnamed;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    /**
     * DEFAULT always refers to the empty CompositionLocal map. INSTANCE carries no instance state.
     */
    public static final PersistentCompositionLocalMap DEFAULT = PersistentCompositionLocalHashMap.Companion.getEmpty();
}
