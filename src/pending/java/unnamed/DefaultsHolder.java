package unnamed;

public interface DefaultsHolder {
    /**
     * Every implementer shares the single DefaultsHolderCompanion instance as defaults.
     */
    DefaultsHolderCompanion defaults = DefaultsHolderCompanion.INSTANCE;
}
