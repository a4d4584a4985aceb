/*
 * Draws a 16 dp padded column with a tappable back label above the ambassador link, shown as plain
 * text.
 */
package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** The referrals destination (RouteContent 10): the member's ambassador link; back leaves it. */
@Composable
fun updateCurve(onBack: () -> Unit, urlAmbassador: String, onNavigate: (Any?) -> Any) {
    Column(Modifier.padding(16.dp)) {
        // Clickable comes before padding, so the label's 8 dp padding is part of its tap area.
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        // The link has no click handler, so tapping it does nothing here.
        Text(urlAmbassador, Modifier.padding(8.dp))
    }
}
