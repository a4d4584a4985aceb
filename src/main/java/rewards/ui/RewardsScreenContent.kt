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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.exercise.styles.RedeemListContent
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
        Column {
            Text(context.getString(R.string.rewards_points_subtitle) + " " + context.getString(R.string.redeem_product_points, home.points))
            redeemed?.let {
                Text(context.getString(if (it) R.string.redeem_product_success_subtitle else R.string.redeem_product_error_subtitle))
            }
            // The first commit's product list: a row's click redeems it (its detail screen, which
            // redeems in the first commit, is not in the build).
            LazyColumn(Modifier.weight(1f, fill = false), content = RedeemListContent(
                !products.loading && products.listRedeemAvailable.isEmpty(), products.listRedeemAvailable, { (context as Activity).finish() },
                MaterialTheme.colorScheme.primary.value.toLong(), { product, _ -> viewModel.redeem(product) }, products.currentPoints,
            ))
            Text(context.getString(R.string.rewards_history_title))
            home.listRedeem.forEach { requested ->
                Text(requested.name, Modifier.clickable {
                    context.startActivity(Intent(context, RewardsRequestedActivity::class.java).putExtra("rewardRequestedNavKey", requested))
                })
            }
        }
    }
}
