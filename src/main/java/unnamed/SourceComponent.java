/*
 * Holds only a final reference to the LoaderComponents registry passed at construction.
 */
package unnamed;

/** The image loader component that reads image sources; it keeps the registry it belongs to. */
public final class SourceComponent {
    public final LoaderComponents registry;

    public SourceComponent(LoaderComponents registry) {
        this.registry = registry;
    }
}
