package addreplace

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.training.R

/** Directions from the add-or-replace list to its detail (the form Safe Args gives them); the keys are those AddOrReplaceExerciseDetailFragmentArgs reads. */
data class ToObjectiveDetailAction(val action: Int, val basicData: AddOrReplaceBasicData, val objective: ExercisesObjectiveFilterItem) : NavDirections {

    override val actionId: Int
        get() = R.id.action_add_or_replace_to_objective_detail

    override val arguments: Bundle
        get() = Bundle().also {
            it.putInt("action", action)
            it.putParcelable("basicData", basicData)
            it.putParcelable("newExercise", objective)
        }
}
