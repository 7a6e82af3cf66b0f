package unnamed;

/** The image loader component that clips images to a squircle. */
public final class SquircleClipComponent {
}
