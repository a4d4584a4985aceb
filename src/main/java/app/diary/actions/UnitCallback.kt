package app.diary.actions

/** A callback that ignores its argument. */
class UnitCallback<T> : (T) -> Unit {

    override fun invoke(p1: T) = Unit

    companion object {
        /**
         * invoke keeps no state, so one shared instance can serve every caller.
         */
        val noOp: UnitCallback<(Nothing, Nothing) -> Any?> = UnitCallback()
        val intOnly: UnitCallback<Int> = UnitCallback()
    }
}
