package unnamed;

/** A span's font family. */
public class FontFamilyValue {
}
