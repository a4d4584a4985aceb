package extractor;

/**
 * Seek map an extractor hands to its ExtractorCallbacks.
 */
public interface SeekMapping {
}
