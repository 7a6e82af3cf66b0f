package unnamed;

import java.util.Arrays;
import java.util.List;

/** The Whisper models offered for download, smallest first. */
public final class WhisperModelCatalog {
    private static final String BASE_URL = "https://huggingface.co/ggerganov/whisper.cpp/resolve/main/ggml-";

    public static final List<ModelEntry> models = Arrays.asList(
            entry("tiny.en"),
            entry("base.en"),
            entry("small.en"));

    private WhisperModelCatalog() {
    }

    private static ModelEntry entry(String id) {
        return new ModelEntry(id, BASE_URL + id + ".bin");
    }
}
