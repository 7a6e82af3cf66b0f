package unnamed;

public interface Observer extends BaseObserver {
    /**
     * All hooks default to no-ops, so implementers override only what they need.
     */
    default void onAttach(Owner owner) {
    }

    default void onDetach(Owner owner) {
    }

    default void onUpdate(Owner owner) {
    }
}
