/*
 * CompanionRegistry.all is read once when this class loads, so both names refer to the same list.
 */
package unnamed;

import java.util.List;

/** The Whisper models offered for download: the catalog of CompanionRegistry. */
public final class WhisperModelCatalog {
    public static final List<CompanionEntry> models = CompanionRegistry.all;

    private WhisperModelCatalog() {
    }
}
