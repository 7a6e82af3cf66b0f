package unnamed;

/** A set of metric keys under one label (MinMaxLabel). */
public interface MetricSet {
}
