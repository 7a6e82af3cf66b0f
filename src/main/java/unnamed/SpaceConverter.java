/*
 * Passes source, destination and intent unchanged to Converter and adds nothing of its own.
 */
package unnamed;

/** A Connector between two different colour spaces. */
public final class SpaceConverter extends Converter {
    public SpaceConverter(ConversionSpace source, ConversionSpace destination, int intent) {
        super(source, destination, intent);
    }
}
