/*
 * Invokes the wrapped callback when called, with mode deciding whether a null callback is allowed.
 */
package app.home.section

class ActionDispatcher(
    private val action: (() -> Unit)?,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // only these variants tolerate a missing callback
            3, 4 -> {
                action?.invoke()
            }
            else -> {
                // Throws NullPointerException when action is null.
                action!!.invoke()
            }
        }
    }
}
