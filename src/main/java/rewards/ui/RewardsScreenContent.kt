package rewards.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.activity.compose.BackHandler
import app.exercise.styles.RedeemListContent
import app.exercise.styles.RewardRedeemLambda
import app.mapping.CallbackLambda
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.R
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel

/**
 * The rewards home that RewardsActivity shows: the member's points, the rewards that can be
 * redeemed (the first commit's RedeemListContent), the requested rewards (each opens RewardsRequestedActivity),
 * and the answer to the last redeem.
 */
class RewardsScreenContent(private val context: Context) {
    @Composable
    fun Content() = KoinAndroidContext {
        val viewModel = koinViewModel<RewardsViewModel>()
        val home by viewModel.home.collectAsState()
        val products by viewModel.products.collectAsState()
        val redeemed by viewModel.redeemed.collectAsState()
        LaunchedEffect(Unit) { viewModel.load() }
        // A product's row opens its detail (the first commit's redeem-product screen, through its
        // restart lambda RewardRedeemLambda), whose button redeems it; back returns to the list.
        var selected by remember { mutableStateOf<RewardRedeemProduct?>(null) }
        BackHandler(selected != null) { selected = null }
        selected?.let { product ->
            RewardRedeemLambda(products.currentPoints, product, viewModel, { viewModel.redeem(product); Unit }, 0, 0).invoke(currentComposer, 0)
            return@KoinAndroidContext
        }
        Column {
            Text(context.getString(R.string.rewards_points_subtitle) + " " + context.getString(R.string.redeem_product_points, home.points))
            redeemed?.let {
                Text(context.getString(if (it) R.string.redeem_product_success_subtitle else R.string.redeem_product_error_subtitle))
            }
            // The first commit's product list: a row's click opens the product's detail.
            LazyColumn(Modifier.weight(1f, fill = false), content = RedeemListContent(
                !products.loading && products.listRedeemAvailable.isEmpty(), products.listRedeemAvailable, { (context as Activity).finish() },
                MaterialTheme.colorScheme.primary.value.toLong(), { product, _ -> selected = product }, products.currentPoints,
            ))
            Text(context.getString(R.string.rewards_history_title))
            // A requested reward picked (CallbackLambda kind 2 hands it on) opens its details.
            val openRequested = { requested: Any ->
                context.startActivity(Intent(context, RewardsRequestedActivity::class.java).putExtra("rewardRequestedNavKey", requested as RedeemViewData))
            }
            home.listRedeem.forEach { requested ->
                Text(requested.name, Modifier.clickable(onClick = CallbackLambda(openRequested, 2, requested)))
            }
        }
    }
}
