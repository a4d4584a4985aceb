package app.result;

/**
 * Wraps a successful payload of any type. Callers cast data to the type they expect.
 */
public final class SuccessResult extends Result {
    public final Object data;

    public SuccessResult(Object data) {
        super();
        this.data = data;
    }
}
