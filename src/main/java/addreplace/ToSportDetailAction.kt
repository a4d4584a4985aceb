package addreplace

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.training.R

/** Directions from the add-or-replace list to its detail (the form Safe Args gives them); the keys are those AddOrReplaceSportDetailFragmentArgs reads. */
data class ToSportDetailAction(val action: Int, val basicData: AddOrReplaceBasicData, val sport: Sport) : NavDirections {

    override val actionId: Int
        get() = R.id.action_add_or_replace_to_sport_detail

    override val arguments: Bundle
        get() = Bundle().also {
            it.putInt("action", action)
            it.putParcelable("basicData", basicData)
            it.putParcelable("newSport", sport)
        }
}
