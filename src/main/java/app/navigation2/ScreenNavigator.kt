package app.navigation2

import android.app.Activity
import androidx.navigation.NavController
import com.zalnerix.R

/**
 * The navigation of a screen of MainActivity's graph (TermsConditionsFragment keeps it once its view is
 * created): toHome opens the home and closes the start activity, as the launch does once the terms are
 * accepted.
 */
class ScreenNavigator(val navController: NavController, private val activity: Activity?) {
    fun toHome() {
        navController.navigate(R.id.homeActivity)
        activity?.finish()
    }
}
