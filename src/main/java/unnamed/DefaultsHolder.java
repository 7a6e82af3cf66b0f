package unnamed;

public interface DefaultsHolder {
    /**
     * Every implementer shares the single DefaultsHolderCompanion instance as defaults.
     */
    DefaultsHolderCompanion defaults = DefaultsHolderCompanion.INSTANCE;

    /**
     * The default value, made on first use.
     */
    kotlin.Lazy lazyDefault = kotlin.LazyKt.lazy(() -> DefaultValue.INSTANCE);
}
