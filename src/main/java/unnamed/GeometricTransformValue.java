package unnamed;

/** A span's horizontal scale and skew. */
public class GeometricTransformValue {
}
