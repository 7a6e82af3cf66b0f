package unnamed;

/** The source a DataLoader reads (ContinuationState keeps it while load suspends). */
public interface SourceHandle {
}
