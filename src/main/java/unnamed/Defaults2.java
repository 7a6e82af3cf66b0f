/*
 * Supplies a shared SchemaDefaults built with 0 and a factory for fresh instances.
 */
package unnamed;

public abstract class Defaults2 {

    public static final SchemaDefaults DEFAULT = new SchemaDefaults(0);

    public static final SchemaDefaults create() {
        return new SchemaDefaults();
    }

}
