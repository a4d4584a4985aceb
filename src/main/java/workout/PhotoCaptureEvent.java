/*
 * Immutable value carrying one uri string, typed as a SerieTextWatcher.
 */
package workout;

public final class PhotoCaptureEvent implements SerieTextWatcher {
    public final String uri;

    public PhotoCaptureEvent(String uri) {
        this.uri = uri;
    }
}
