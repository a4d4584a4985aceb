package app.result;

/**
 * A failed call: error is the server's error entry (ErrorData, or null when the server sent none),
 * exception the cause.
 */
public final class Failure<T> extends Result<T> {
    public final Object error;
    public final Throwable exception;

    public Failure(Object error, Throwable exception) {
        this.error = error;
        this.exception = exception;
    }

    public Failure(Throwable exception) {
        this(null, exception);
    }
}
