package rewards.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.zalnerix.R
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel

/**
 * The rewards home that RewardsActivity shows: the member's points, the rewards that can be
 * redeemed (each with its redeem button), the requested rewards (each opens RewardsRequestedActivity),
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
            Text(context.getString(R.string.rewards_products_title))
            products.listRedeemAvailable.forEach { product ->
                Row {
                    Text(product.title + " · " + context.getString(R.string.redeem_product_points, product.points))
                    Button(onClick = { viewModel.redeem(product) }) {
                        Text(context.getString(R.string.redeem_product_warning_btn1) + " " + product.title)
                    }
                }
            }
            Text(context.getString(R.string.rewards_history_title))
            home.listRedeem.forEach { requested ->
                Text(requested.name, Modifier.clickable {
                    context.startActivity(Intent(context, RewardsRequestedActivity::class.java).putExtra("rewardRequestedNavKey", requested))
                })
            }
        }
    }
}
