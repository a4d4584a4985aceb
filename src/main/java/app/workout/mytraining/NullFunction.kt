/*
 * Function object that ignores its single argument and always returns null.
 */
package app.workout.mytraining

object NullFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
