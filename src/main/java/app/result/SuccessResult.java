/*
 * Success case of Result, carrying the produced value as data.
 */
package app.result;

public final class SuccessResult<T> extends Result<T> {
    public final T data;

    public SuccessResult(T data) {
        super();
        this.data = data;
    }
}
