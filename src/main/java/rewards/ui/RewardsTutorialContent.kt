package rewards.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalnerix.R
import com.zalnerix.rewards.activities.RewardsActivity
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel

/**
 * The rewards tutorial that RewardsTutorialActivity shows: how points are earned and spent, and
 * the button that activates the member in the rewards programme. Once activated the tutorial
 * closes, opening the rewards home when it was shown before it (openBeforeRewards).
 */
class RewardsTutorialContent(private val activity: Activity) {
    @Composable
    fun Content() = KoinAndroidContext {
        val viewModel = koinViewModel<RewardsViewModel>()
        val activated by viewModel.activated.collectAsState()
        LaunchedEffect(activated) {
            if (activated == true) {
                if (RewardsTutorialActivityArgs.fromBundle(activity.intent.extras ?: Bundle()).openBeforeRewards) {
                    activity.startActivity(Intent(activity, RewardsActivity::class.java))
                }
                activity.finish()
            }
        }
        Column {
            Text(activity.getString(R.string.rewards_tutorial_title))
            Text(activity.getString(R.string.rewards_tutorial_earn))
            Text(activity.getString(R.string.rewards_tutorial_spend))
            if (activated == false) {
                Text(activity.getString(R.string.redeem_product_error_subtitle))
            }
            Button(onClick = { viewModel.activate() }) {
                Text(activity.getString(R.string.rewards_tutorial_button))
            }
        }
    }
}
