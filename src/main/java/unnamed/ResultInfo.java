package unnamed;

/** A result that StorageQueryFunction kind 22 accepts as it is. */
public final class ResultInfo {
}
