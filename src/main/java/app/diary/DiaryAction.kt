/*
 * Provides a composable that shows the member's reward points. It takes its view model from Koin
 * and renders whatever home currently holds.
 */
package app.diary

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.zalnerix.R
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel

/** The diary's compose contents. */
object DiaryAction {
    /** The rewards card (DiaryRewardsComponent): the member's points, loaded when the card is composed. */
    val rewardsScreen: @Composable () -> Unit = {
        KoinAndroidContext {
            val viewModel = koinViewModel<RewardsViewModel>()
            val home by viewModel.home.collectAsState()
            // Keyed on Unit, so loadHome runs once when the card enters composition and not again
            // on recomposition. Until the load finishes, the card shows the points from home's
            // initial value.
            LaunchedEffect(Unit) { viewModel.loadHome() }
            Column {
                Text(stringResource(R.string.rewards_points_subtitle))
                Text(stringResource(R.string.redeem_product_points, home.points))
            }
        }
    }
}
