/*
 * A single shared Boolean callback whose invoke ignores its argument entirely.
 */
package app.lambdas

object BooleanConsumer : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
