package unnamed;

/** What a function adapter names as the owner of the function it adapts. */
public interface FunctionOwner {
}
