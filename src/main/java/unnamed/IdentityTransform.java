/*
 * Converter whose fromSeconds returns its argument unchanged, so 90 stays 90.
 */
package unnamed;

public final class IdentityTransform extends Converter {
    @Override
    public final long fromSeconds(long j) {
        return j;
    }

    public IdentityTransform(ConversionSpace source, ConversionSpace destination, int intent) {
        super(source, destination, intent);
    }
}
