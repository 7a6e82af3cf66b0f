package unnamed;

/** An androidx.collection entry made alongside a SizedBuffer; nothing reads it here. */
public final class BufferEntry {
}
