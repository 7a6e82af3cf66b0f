package unnamed;

/** Base of configuration objects. */
public abstract class ConfigBase {
}
