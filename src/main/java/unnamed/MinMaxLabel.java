/*
 * Pairs a label with two MetricKeys; for example "Speed" gives keys "Speed" and "Speed maximum",
 * and toString returns "Speed".
 */
package unnamed;

public final class MinMaxLabel implements MetricSet {
    public final String label;
    public final MetricKey minimum;
    public final MetricKey maximum;

    public MinMaxLabel(String label) {
        this.label = label;
        this.minimum = new MetricKey(label);
        this.maximum = new MetricKey(label.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
