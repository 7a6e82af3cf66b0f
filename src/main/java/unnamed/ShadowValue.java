package unnamed;

/** A shadow drawn under a span's text. */
public class ShadowValue {
}
