package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** The exercise destination with a switch (RouteContent 4): turning the switch hands its value on (onAction); back leaves it. */
@Composable
fun ExerciseScreen(onBack: () -> Unit, checked: Boolean, onAction: (Any?) -> Any) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        Switch(checked = checked, onCheckedChange = { onAction(it) })
    }
}
