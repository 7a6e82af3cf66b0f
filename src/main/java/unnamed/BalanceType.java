package unnamed;

/** Where a Whisper model stands between speed and accuracy. */
public enum BalanceType {
    FAST,
    BALANCED,
    ACCURATE
}
