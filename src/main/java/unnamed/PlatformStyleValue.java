package unnamed;

/** Platform-specific span options. */
public class PlatformStyleValue {
}
