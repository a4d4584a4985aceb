/*
 * Acts as a composable lambda in two levels. An instance of any kind other than 0 passes content
 * made by d0.d_2.c from a new kind-0 instance to AppComposables.appTheme. Kind 0 reads the primary
 * and secondary colors from the activity's settings and calls AppComposables.servicesScreen with
 * them and two new listener objects wrapping the activity.
 */
package app.services2

import androidx.compose.runtime.Composer
import androidx.navigation.Navigator
import app.actions.ActivityAction
import app.composables.AppComposables
import app.tasks.ui.MultiActionCallback as ActivityListener
import app.core.repository.SettingsRepository
import com.zalnerix.services.ui.activities.ServicesActivity

class ServicesScreenContent(
    private val activity: ServicesActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    fun renderScreen(composer: Composer, flags: Int) {
        // Skips the content when the composer reports nothing changed.
        if ((flags and 0xb) == 2) {
            val impl = composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> {
                val navController = f2.X_2.N0(emptyArray<Navigator<*>>(), composer)
                // Any view model value that is not a SettingsRepository makes this cast throw
                // before servicesScreen runs. The navigator argument above has already been built
                // by then.
                val settings = activity.viewModel.value as SettingsRepository
                AppComposables.servicesScreen(
                    navController,
                    settings.appColors.primaryColor,
                    settings.appColors.secondaryColor,
                    ActivityListener(9, activity),
                    ActivityAction(13, activity),
                    composer,
                    8,
                )
            }

            else -> AppComposables.appTheme(
                d0.d_2.c(-1452768889, ServicesScreenContent(activity, 0), composer),
                composer,
                6,
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderScreen(p1, p2)
    }
}
