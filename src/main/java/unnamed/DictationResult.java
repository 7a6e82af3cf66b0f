package unnamed;

/**
 * What a dictation gives: a transcript or an error.
 */
public interface DictationResult {
}
