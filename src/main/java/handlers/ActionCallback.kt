package handlers

import androidx.navigation.fragment.findNavController
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment

/**
 * A screen's action without arguments, by kind (written from the shared content lambda's calls):
 * 23 the icebreaker's profile configuration goes back (the activity finishes), 29 the two-factor
 * set-up goes back.
 */
class ActionCallback(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (target as ConfigSettingsIcebreakerActivity).finish()
            29 -> (target as ConfigVerifyAccess2faFragment).findNavController().popBackStack()
        }
    }
}
