package app.result;

/**
 * Outcome of a repository call: a SuccessResult with the payload, or a Failure with the server
 * error (if any) and the exception.
 */
public abstract sealed class Result<T> permits SuccessResult, Failure {
    Result() {
    }
}
