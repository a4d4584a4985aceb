package rewards.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zalnerix.R

/**
 * A requested reward that RewardsRequestedActivity shows: its name, the date it was redeemed, its
 * points and how to collect it, from the activity's rewardRequestedNavKey argument.
 */
class RequestedRewardsContent(private val context: Context) {
    @Composable
    fun Content() {
        val reward = RewardsRequestedActivityArgs.fromBundle((context as Activity).intent.extras ?: Bundle()).rewardRequestedNavKey
        Column {
            Text(reward.name)
            Text(context.getString(R.string.redeem_product_date, reward.date))
            Text(context.getString(R.string.redeem_product_points, reward.points))
            Text(reward.description)
        }
    }
}
