/*
 * A single Compose bar for the filter destination: a back label that runs the given callback, and
 * the filter title, stacked in a padded column.
 */
package app.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** The filter destination (RouteContent 14). */
object FilterComposables {
    /** The filter's bar: its title; back leaves it. */
    @Composable
    fun filterBar(onBack: () -> Unit) {
        Column(Modifier.padding(16.dp)) {
            // The whole back label, padding included, is the click target.
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            Text(stringResource(R.string.label_filter), Modifier.padding(8.dp))
        }
    }
}
