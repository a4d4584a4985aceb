package rewards.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.core.repository.SettingsRepository
import app.exercise.styles.RedeemViewInvoker
import org.koin.java.KoinJavaComponent

/**
 * A requested reward that RewardsRequestedActivity shows, from the activity's rewardRequestedNavKey
 * argument: the first commit's requested-reward screen (RedeemViewContent, through its restart
 * lambda RedeemViewInvoker) with its image, points, date in the member's time zone, name and
 * description; back closes the activity.
 */
class RequestedRewardsContent(private val context: Context) {
    @Composable
    fun Content() {
        val activity = context as Activity
        val reward = RewardsRequestedActivityArgs.fromBundle(activity.intent.extras ?: Bundle()).rewardRequestedNavKey
        val settings = KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java)
        val close = { activity.finish() }
        RedeemViewInvoker(reward, context.resources.configuration.locales[0].toLanguageTag(), settings.getTimeZone(), false,
            MaterialTheme.colorScheme.background.value.toLong(), MaterialTheme.colorScheme.onBackground.value.toLong(),
            close, close, close, 0).invoke(currentComposer, 0)
    }
}
