/*
 * A stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/**
 * The single default value object.
 */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }
}
