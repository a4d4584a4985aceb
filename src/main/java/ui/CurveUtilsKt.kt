package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import app.compose.ActivityDetailsComposable
import app.core.repository.SettingsRepository
import app.ui5.WeightDetailsProFragmentArgs
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.health.ui.fragments.WeightDetailsProScreen
import org.koin.core.context.GlobalContext

/**
 * The screens of ui as the shared content lambda (app.ui5.DispatchLambda) calls them, with the
 * composer in hand: rememberNav is navigation-compose's rememberNavController over the given
 * navigators, userInvitedCorporateScreen the corporate programme's invited people,
 * weightDetailsProScreen one reading of the body-composition scale (WeightDetailsProScreen),
 * bookedActivityDetailsScreen a booked activity's details (ActivityDetailsComposable), formatValue a
 * measurement as the detail rows show it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object CurveUtilsKt {
    fun rememberNav(navigators: Array<Navigator<*>>, composer: Composer): NavHostController {
        val remembered: @Composable () -> NavHostController = { rememberNavController(*navigators) }
        return (remembered as (Composer, Int) -> NavHostController)(composer, 0)
    }

    fun userInvitedCorporateScreen(nav: NavHostController, onBack: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ui.userInvitedCorporateScreen(nav) { onBack() } }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    fun weightDetailsProScreen(weightDataPro: WeightDataPro, onBack: () -> Unit, onFilter: () -> Unit, onDone: () -> Unit, modifier: Any?,
                               composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { WeightDetailsProScreen(WeightDetailsProFragmentArgs(weightDataPro), onFilter, onBack) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    fun bookedActivityDetailsScreen(title: Int, bookedActivity: BookedActivity, primaryColor: Long, secondaryColor: Long, onClose: () -> Unit,
                                    modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            ActivityDetailsComposable(bookedActivity, GlobalContext.get().get<SettingsRepository>(), onClose)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    fun formatValue(value: Double?): String = if (value == null) "" else "%.2f".format(value).trimEnd('0').trimEnd('.', ',')
}
