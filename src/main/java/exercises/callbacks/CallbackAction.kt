package exercises.callbacks

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/** Hands the exercise chosen on a details screen to the callback (kind 1). */
class CallbackAction(private val kind: Int, private val callback: (ExerciseBankItem) -> Unit) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        callback(item as ExerciseBankItem)
    }
}
