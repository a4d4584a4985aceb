package app.workout.ui2

import ui.workout2.SuperSerieExercise

class ResultCallback(
    private val onResult: (eh.j_2, Any?) -> Unit,
    private val resultHolder: SuperSerieExercise,
    private val resultKind: Int
) : (eh.j_2) -> Unit {

    /**
     * superSerie is read from resultHolder at call time, not at construction.
     */
    override fun invoke(result: eh.j_2) {
        onResult(result, resultHolder.superSerie)
    }
}
