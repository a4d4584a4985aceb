package workout.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.repository.SettingsRepository
import app.exercise.styles.RedeemViewInvoker
import com.zalnerix.R
import com.zalnerix.common.customutils.CustomButton
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import numbers.formatDecimal
import org.koin.compose.koinInject

/**
 * Binding adapters of the data-binding layouts' buttons: the first state is the button's colour,
 * the second its text colour; both show at once. Also the destinations of RouteContent 1, 3, 13, 18 and 20.
 */
object ButtonBindingAdapters {
    @JvmStatic
    fun applyPrimaryState(button: CustomButton, color: Int) {
        button.setCustomColor(color)
        button.refreshColors()
    }

    @JvmStatic
    fun applySecondaryState(button: CustomButton, color: Int) {
        button.setCustomTextColor(color)
        button.refreshColors()
    }

    /** The text with its decimal comma as a dot, as Double.parseDouble reads it: "62,5" is "62.5". */
    @JvmStatic
    fun parseNumber(value: String): String = value.replace(',', '.')

    /** A number sent or typed with either separator as the series show it ("80.0" is "80", "62,50" is "62.5"); other text as it is. */
    @JvmStatic
    fun formatValue(value: String): String = try {
        formatDecimal(parseNumber(value).toDouble())
    } catch (e: NumberFormatException) {
        value
    }

    /** The sign-up link destination (RouteContent 1): the sign-up's title; back leaves it. */
    @Composable
    fun RegisterLinkText(onBack: () -> Unit, onAction: (Any?) -> Any) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            Text(stringResource(R.string.login_tab_sign_up), Modifier.padding(8.dp))
        }
    }

    /** The scan destination (RouteContent 3): what to scan; tapping it runs the destination's action. */
    @Composable
    fun ScanPayText(onBack: () -> Unit, onAction: () -> Unit) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            Text(stringResource(R.string.workout_qr_info_text), Modifier.clickable(onClick = onAction).padding(8.dp))
        }
    }

    /** A requested reward (RouteContent 13): the first commit's requested-reward screen, as RewardsRequestedActivity shows it. */
    @Composable
    fun bindRedeemView(redeemViewData: RedeemViewData?, onBack: () -> Unit) {
        val settings: SettingsRepository = koinInject()
        val locale = LocalContext.current.resources.configuration.locales[0].toLanguageTag()
        redeemViewData?.let {
            RedeemViewInvoker(it, locale, settings.getTimeZone(), false, MaterialTheme.colorScheme.background.value.toLong(),
                MaterialTheme.colorScheme.onBackground.value.toLong(), onBack, onBack, onBack, 0).invoke(currentComposer, 0)
        }
    }

    /** A program's item (RouteContent 18, 20): its title and description; back leaves it. */
    @Composable
    fun bindProgramItem(programItemDetail: ProgramItemDetailsDto?, onBack: () -> Unit) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            programItemDetail?.let { item ->
                Text(item.title, Modifier.padding(8.dp))
                item.description?.let { Text(it, Modifier.padding(8.dp)) }
            }
        }
    }
}
