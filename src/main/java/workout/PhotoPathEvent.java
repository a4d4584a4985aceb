/*
 * Immutable value carrying one path string, typed as a SerieTextWatcher.
 */
package workout;

public final class PhotoPathEvent implements SerieTextWatcher {
    public final String path;

    public PhotoPathEvent(String path) {
        this.path = path;
    }
}
