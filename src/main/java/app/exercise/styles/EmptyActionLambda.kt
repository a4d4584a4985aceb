/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package app.exercise.styles

object EmptyActionLambda : Function0<Unit> {
    override fun invoke() {
    }
}
