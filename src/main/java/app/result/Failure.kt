package app.result

/**
 * A failed call. error is the first server error (ErrorData) when the server sent one, else null;
 * throwable is the cause.
 */
class Failure(val error: Any?, val throwable: Throwable?) : Result<Nothing>() {
    constructor(throwable: Throwable?) : this(null, throwable)
}
