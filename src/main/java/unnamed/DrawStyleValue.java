package unnamed;

/** Whether a span's glyphs are filled or stroked. */
public class DrawStyleValue {
}
