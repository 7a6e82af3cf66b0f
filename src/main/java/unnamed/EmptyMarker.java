package unnamed;

/** Protobuf's placeholder for a value that holds nothing. */
public final class EmptyMarker {
}
