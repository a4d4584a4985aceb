package app.result

/**
 * Outcome of a repository call: SuccessResult carries the data, Failure the server error (if any)
 * and the cause.
 */
abstract class Result<out T>
