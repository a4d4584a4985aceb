/*
 * Draws a back text, a title and one line per requested reward, read from the rewards view model's
 * home state. collectAsState recomposes the list each time home changes, so the rows appear once
 * loadHome updates it.
 */
package app.navutils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel

/** The rewards history destination (RouteContent 12): the rewards the member requested; back leaves it. */
object NavigationUtils {
    @Composable
    fun navigateUp(onBack: () -> Unit) {
        val viewModel = koinViewModel<RewardsViewModel>()
        val home by viewModel.home.collectAsState()
        // Keyed on Unit, so loadHome runs once when this content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { viewModel.loadHome() }
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            Text(stringResource(R.string.rewards_history_title), Modifier.padding(8.dp))
            home.listRedeem.forEach { Text(it.name, Modifier.padding(8.dp)) }
        }
    }
}
