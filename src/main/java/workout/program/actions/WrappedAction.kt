package workout.program.actions

/** Runs the wrapped action (kind 5: back from a program's workout). */
class WrappedAction(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
