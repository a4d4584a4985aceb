/*
 * Singleton zero-argument function object whose invoke always returns null.
 */
package app.imagepainter

object ReturnNullFunction : () -> Any? {
    override fun invoke(): Any? = null
}
