/*
 * Acts as a composable lambda for the activity. Any kind other than 0 passes content made by
 * d0.d_2.c from a new kind-0 instance to AppComposables.appTheme. Kind 0 casts the activity's view
 * model value and passes it, with a new ActivityAction(12, activity), to com.bumptech.glide.e_2.p.
 */
package app.services2

import androidx.compose.runtime.Composer
import androidx.navigation.Navigator
import app.actions.ActivityAction
import app.composables.AppComposables
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity

class NavDetailsServicesContent(
    private val activity: NavDetailsServicesActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    fun renderScreen(composer: Composer, flags: Int) {
        // Skips the content when the composer reports nothing changed.
        if ((flags and 0xb) == 2) {
            val impl = composer
            // A skip needs both tests to pass: flags 2 masks to 2 and asks the composer, while
            // flags 3 masks to 3 and always renders.
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel.value as NavDetailsServicesViewModel
                // The last argument is (stability shl 3) or 8, because equal-precedence infix
                // calls run left to right. For example, stability 2 gives 16 or 8 = 24.
                com.bumptech.glide.e_2.p(
                    f2.X_2.N0(emptyArray<Navigator<*>>(), composer),
                    viewModel,
                    ActivityAction(12, activity),
                    composer,
                    NavDetailsServicesViewModel.stability shl 3 or 8,
                )
            }

            else -> AppComposables.appTheme(
                d0.d_2.c(459585609, NavDetailsServicesContent(activity, 0), composer),
                composer,
                6,
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderScreen(p1, p2)
    }
}
