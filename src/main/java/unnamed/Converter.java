/*
 * Builds the connector once, in the constructor, and every conversion reuses it, so the source and
 * destination are fixed for the life of the object.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Connector;

/** Hands on to a Compose ui-graphics colour-space Connector from source to destination with a render intent. */
public class Converter {
    public final Connector connector;

    public Converter(ConversionSpace source, ConversionSpace destination, int intent) {
        // Both spaces are dereferenced here; the intent goes to ColorConnectors.connect unchanged.
        this.connector = ColorConnectors.connect(source.space, destination.space, intent);
    }

    /** The packed Compose Color converted to the destination space (Connector.transformToColor). */
    public long fromSeconds(long color) {
        return ColorConnectors.transformToColor(this.connector, color);
    }
}
