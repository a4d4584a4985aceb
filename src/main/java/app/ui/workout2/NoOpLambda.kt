package app.ui.workout2

// The index is not stored; every instance does nothing.
class NoOpLambda(
    index: Int
) : () -> Unit {
    override fun invoke() {
        // No-op
    }

    /**
     * All five behave identically. WorkoutItemRenderer passes each at a different call site.
     */
    companion object {
        val noOp0 = NoOpLambda(0)
        val noOp1 = NoOpLambda(1)
        val noOp2 = NoOpLambda(2)
        val noOp3 = NoOpLambda(3)
        val noOp4 = NoOpLambda(4)
    }
}
