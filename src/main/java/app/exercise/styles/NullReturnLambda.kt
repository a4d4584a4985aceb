/*
 * One-argument callback that ignores its input and always returns null; the four companion
 * instances differ only in their unused constructor code.
 */
package app.exercise.styles

class NullReturnLambda(arity: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return null
    }

    companion object {
        val FIRST = NullReturnLambda(0)
        val SECOND = NullReturnLambda(1)
        val THIRD = NullReturnLambda(2)
        val FOURTH = NullReturnLambda(3)
    }
}
