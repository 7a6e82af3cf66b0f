/*
 * A catalog entry whose id and url go to ModelEntry. Size, balance and recommended are final
 * fields set once.
 */
package unnamed;

/**
 * A Whisper model of the catalog with its download size in bytes, its speed/accuracy balance and
 * whether it is the one recommended on first run.
 */
public final class CompanionEntry extends ModelEntry {
    public final long size;
    public final BalanceType balance;
    public final boolean recommended;

    public CompanionEntry(String id, String url, long size, BalanceType balance, boolean recommended) {
        super(id, url);
        this.size = size;
        this.balance = balance;
        this.recommended = recommended;
    }
}
