package rewards.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.identity.ChatModule
import app.mapping.CallbackLambda
import com.zalnerix.R
import com.zalnerix.rewards.activities.RewardsActivity
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel

/**
 * The rewards tutorial that RewardsTutorialActivity shows: how points are earned and spent, and
 * the button that activates the member in the rewards programme (CallbackLambda kind 7 over the
 * Koin ChatModule). Once activated the tutorial closes, opening the rewards home when it was shown
 * before it (openBeforeRewards); a false answer shows the error text.
 */
class RewardsTutorialContent(private val activity: Activity) {
    @Composable
    fun Content() = KoinAndroidContext {
        val chatModule = koinViewModel<ChatModule>()
        var activated by remember { mutableStateOf<Boolean?>(null) }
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
            Button(onClick = CallbackLambda(chatModule, 7, { ok: Boolean -> activated = ok })) {
                Text(activity.getString(R.string.rewards_tutorial_button))
            }
        }
    }
}
