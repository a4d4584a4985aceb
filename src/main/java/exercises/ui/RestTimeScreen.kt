/*
 * Draws a back link and one line of text built from the TimeHms fields; it holds no state.
 */
package exercises.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import common.time.TimeHms

/** The rest time of an exercise, as hours:minutes:seconds, and back. */
@Composable
fun RestTimeScreen(restTime: TimeHms, onBack: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        // Each field is padded to two digits, so 0 h 1 min 30 s reads 00:01:30; larger values just
        // take more digits.
        Text("%02d:%02d:%02d".format(restTime.hours, restTime.minutes, restTime.seconds), Modifier.padding(8.dp))
    }
}
