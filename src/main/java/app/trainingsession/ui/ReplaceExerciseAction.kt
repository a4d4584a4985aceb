package app.trainingsession.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.training.R
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData

/** Directions to the add-or-replace graph (the form Safe Args gives them); the keys are those AddOrReplaceExerciseFragmentArgs reads. */
data class ReplaceExerciseAction(val action: Int, val basicData: AddOrReplaceBasicData) : NavDirections {

    override val actionId: Int
        get() = R.id.replace_nav_graph

    override val arguments: Bundle
        get() = Bundle().also {
            it.putInt("action", action)
            it.putParcelable("basicData", basicData)
        }
}
