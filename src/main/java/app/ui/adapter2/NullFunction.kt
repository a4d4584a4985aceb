/*
 * Shared function object that ignores its argument and always returns null.
 */
package app.ui.adapter2

internal class NullFunction : (Any?) -> Any? {

    companion object {
        val instance = NullFunction()
    }

    override fun invoke(p1: Any?): Any? {
        return null
    }
}
