/*
 * Forwards each received result pair to onResult together with the superSerie read from
 * resultHolder at call time.
 */
package app.workout.ui2

import ui.workout2.SuperSerieExercise

class ResultCallback(
    private val onResult: (Pair<*, *>, Any?) -> Unit,
    private val resultHolder: SuperSerieExercise,
    private val resultKind: Int
) : (Pair<*, *>) -> Unit {

    override fun invoke(result: Pair<*, *>) {
        onResult(result, resultHolder.superSerie)
    }
}
