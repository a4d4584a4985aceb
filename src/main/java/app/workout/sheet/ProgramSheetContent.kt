/*
 * Draws the program sheet's body only while the bottom sheet is visible: a formatted start day and
 * a back button. It composes into the caller's composer, and back starts the sheet's hide
 * animation on the given scope.
 */
package app.workout.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.workout.program.ProgramViewModel
import com.zalnerix.R
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The program screen's sheet while sheetState shows it: the start day (startTimeMillis) and back, which hides the sheet. */
@OptIn(ExperimentalMaterialApi::class)
class ProgramSheetContent(
    private val timeInMillis: Long,
    private val startTimeMillis: Long,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: ProgramViewModel,
    private val index: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda is cast and invoked with the caller's composer, so the column composes inside
        // the caller's composition.
        val content: @Composable () -> Unit = {
            if (sheetState.isVisible) {
                Column {
                    // Formats startTimeMillis as a date in the member's time zone from settings,
                    // so an instant near midnight can fall on a different day than it would in the
                    // device's own zone.
                    Text(DateFormat.getDateInstance().apply { timeZone = viewModel.settingsRepository.getTimeZone().getTimeZoneByIana() }.format(Date(startTimeMillis)))
                    // hide suspends while the sheet animates, so it is launched in coroutineScope.
                    // Once the sheet is hidden, isVisible is false and the column drops out.
                    TextButton(onClick = { coroutineScope.launch { sheetState.hide() } }) { Text(stringResource(R.string.program_back)) }
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
