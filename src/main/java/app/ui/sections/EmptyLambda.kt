/*
 * A shared no-op callback, used where a handler is required.
 */
package app.ui.sections

object EmptyLambda : () -> Unit {
    override operator fun invoke() {
        // No-op.
    }
}
