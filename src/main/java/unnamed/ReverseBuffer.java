package unnamed;

/**
 * A buffer whose items are iterated from the first to the last in use.
 */
public class ReverseBuffer extends BufferBase {
}
