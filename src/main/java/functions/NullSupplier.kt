/*
 * A no-argument function object whose every call returns null.
 */
package functions

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
