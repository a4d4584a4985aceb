/*
 * A shared function object that ignores its argument: nullInstance always returns null, and
 * constrainInstance always returns Unit, whatever scope it is given.
 */
package app.home.compose

internal class ConstraintLambda private constructor(private val kind: Int) :
    kotlin.Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        return when (kind) {
            0 -> null
            else -> Unit
        }
    }

    companion object {
        val nullInstance: ConstraintLambda = ConstraintLambda(0)
        val constrainInstance: ConstraintLambda = ConstraintLambda(1)
    }
}
