package app.ui3

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.exercise.styles.RewardProductContent
import app.exercise.styles.RewardRedeemLambda
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel

/**
 * A redeemable product's detail (the first commit's RewardProductContent) with its redeem button;
 * the answer to the redeem shows as its success or error result, whose button (like the toolbar's
 * back) goes back.
 */
@Composable
fun RedeemProductScreen(product: RewardRedeemProduct, state: RewardsViewModel, onRedeem: () -> Unit) {
    val redeemed by state.redeemed.collectAsState()
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val onBack = { dispatcher?.onBackPressed(); Unit }
    Scaffold(bottomBar = {
        Button(onClick = onRedeem, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.redeem_product_warning_title))
        }
    }) { padding ->
        RewardProductContent(onBack, product, redeemed == true, onBack, redeemed == false, onBack).invoke(padding, currentComposer, 0)
    }
}

/**
 * A reward's detail destination (RouteContent 9): the first commit's redeem-product content (through its
 * restart lambda RewardRedeemLambda) with the member's points; its button redeems the reward, back runs onBack.
 */
@Composable
fun RedeemProductScreen(currentPoints: Int, product: RewardRedeemProduct?, onBack: () -> Unit) {
    val state = koinViewModel<RewardsViewModel>()
    BackHandler(onBack = onBack)
    product?.let { RewardRedeemLambda(currentPoints, it, state, { state.redeem(it); Unit }, 0, 0).invoke(currentComposer, 0) }
}
