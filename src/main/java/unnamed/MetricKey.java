/*
 * Wraps a metric name in a final field, and toString returns the bare name.
 */
package unnamed;

/** The key of a metric, by its name (MinMaxLabel's minimum and maximum). */
public final class MetricKey {
    public final String name;

    public MetricKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
