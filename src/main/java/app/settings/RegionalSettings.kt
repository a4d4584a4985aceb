package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.AppNavigator
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

/**
 * A move of the regional settings screen: kind 0 hands the navigator and the chosen target to
 * onNavigate.
 */
@Suppress("UNCHECKED_CAST")
class NavigationAction(
    private val onNavigate: Function2<*, *, *>,
    private val navigator: AppNavigator,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        (onNavigate as (AppNavigator, Any?) -> Any?)(navigator, target)
    }
}

/** The member's regional settings (HomeScreenContent variant 3): the current one, a row to change it, and back. */
@Composable
fun RegionalSettingsScreen(
    onBack: () -> Unit,
    isNotification: Boolean,
    color: Long,
    navigator: AppNavigator,
    settings: RegionalConfigurationDataSettings,
    onNavigate: NavigationAction,
    modifier: Modifier,
) {
    Column(modifier.fillMaxWidth()) {
        Text(stringResource(R.string.regional_settings_back), Modifier.clickable(onClick = onBack).padding(16.dp))
        Text(settings.description, Modifier.fillMaxWidth().clickable { onNavigate(settings) }.padding(16.dp))
    }
}
