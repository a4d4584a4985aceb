package app.lambdas

// The index only tells the shared instances apart; invoke ignores it.
class UnitAction(index: Int) : () -> Unit {

    /**
     * UnitAction is not a data class, so these three never compare equal.
     */
    companion object {
        @JvmField
        val NO_OP = UnitAction(0)

        @JvmField
        val EMPTY = UnitAction(1)

        @JvmField
        val IGNORED = UnitAction(2)
    }

    override fun invoke() {
        // Intentionally does nothing.
    }
}
