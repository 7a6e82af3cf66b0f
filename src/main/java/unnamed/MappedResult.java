package unnamed;

/** What a Mapper returns. */
public interface MappedResult {
}
