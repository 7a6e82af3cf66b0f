/*
 * Builds a fixed, ordered catalog of three downloadable speech models. Each entry's URL is
 * BASE_URL followed by the id and then ".bin".
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The Whisper models offered for download, smallest first. */
public final class CompanionRegistry {
    private static final String BASE_URL = "https://huggingface.co/ggerganov/whisper.cpp/resolve/main/ggml-";

    /**
     * Arrays.asList returns a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. Exactly one entry has recommended set.
     */
    public static final List<CompanionEntry> all = Arrays.asList(
            entry("tiny.en", 77_700_000L, BalanceType.FAST, false),
            entry("base.en", 148_000_000L, BalanceType.BALANCED, true),
            entry("small.en", 488_000_000L, BalanceType.ACCURATE, false));

    private CompanionRegistry() {
    }

    private static CompanionEntry entry(String id, long size, BalanceType balance, boolean recommended) {
        // Example: the id "base.en" yields BASE_URL + "base.en.bin".
        return new CompanionEntry(id, BASE_URL + id + ".bin", size, balance, recommended);
    }
}
