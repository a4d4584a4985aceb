package workout;

/**
 * The workout photo's events (PhotoCaptureEvent: a captured photo's uri, PhotoPathEvent: a file path).
 */
public interface SerieTextWatcher {
}
