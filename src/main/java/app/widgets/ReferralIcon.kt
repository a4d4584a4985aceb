/*
 * Draws a padded column with a back label above a share icon. Taps go straight to onBack or
 * onAction, and the screen holds no state.
 */
package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** The referral destination (RouteContent 2): its icon runs the destination's action; back leaves it. */
@Composable
fun ReferralIcon(onBack: () -> Unit, onAction: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        // Because clickable wraps the padding, the whole padded label counts as the tap target.
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        // The icon is decorative to accessibility services (null contentDescription), yet its
        // padded area still triggers onAction.
        Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.clickable(onClick = onAction).padding(8.dp))
    }
}
