/*
 * Lists a booked activity's fields as plain texts in a padded column, under a close button whose
 * only effect is onCloseButton.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.repository.SettingsRepository
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.BookedActivity

/** Details of a booked activity of the calendar: name, day, start time and duration, with a close button. */
@Composable
fun ActivityDetailsComposable(data: BookedActivity, settingsRepository: SettingsRepository, onCloseButton: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        // The label uses the capitalised close string.
        TextButton(onClick = onCloseButton) { Text(stringResource(R.string.close_capital_letter)) }
        Text(data.activityName)
        // The name, day and start time are shown exactly as the entity holds them, with no date or
        // time formatting.
        Text(data.dateProgram)
        Text(data.timeStart)
        // The duration goes into the duration_minutes format string as text, so a duration of 45
        // fills the string's placeholder with "45".
        Text(stringResource(R.string.duration_minutes, data.duration.toString()))
    }
}
