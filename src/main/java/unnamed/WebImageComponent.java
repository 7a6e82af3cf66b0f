package unnamed;

/** The image loader component for web images. */
public final class WebImageComponent {
}
