/*
 * Shows a DetailViewModel's title and text below a back button in a padded column. Both values are
 * collected from the view model's state flows, so the screen recomposes when either changes.
 */
package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import detailsdata.DetailViewModel

/** A detail screen: its title and text, and a back button. */
@Composable
fun DetailScreen(viewModel: DetailViewModel, onBack: () -> Unit) {
    val title by viewModel.title.collectAsState()
    val text by viewModel.text.collectAsState()
    Column(Modifier.padding(16.dp)) {
        // The button only calls onBack; leaving the screen is up to the caller.
        TextButton(onClick = onBack) { Text(stringResource(R.string.button_back)) }
        Text(title)
        Text(text)
    }
}
