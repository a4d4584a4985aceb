/*
 * Renders the member's own workout list by building a composable lambda and calling it directly
 * with the caller's composer. The column scrolls vertically and shows back, filters, a loading
 * line, an error line and one clickable row per visible item. Loading and error are checked
 * separately, so both lines can show at once.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout.ui4.MyTrainingUiState
import com.zalnerix.R

/**
 * The member's own workouts as the shared content lambda (kind 14) calls it with the composer in hand:
 * back, the filters, and the list's visible items, each handed to onSelected when picked.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ScrollLambda {
    fun selfAssignedList(nav: NavHostController, onBack: () -> Unit, onFilters: () -> Unit, onSelected: (Any?) -> Unit,
                         state: MyTrainingUiState, composer: Composer, changed: Int) {
        // The cast calls the lambda in the shape the Compose compiler gives a @Composable () ->
        // Unit, a function of composer and changed flags; passing 0 claims nothing about its
        // inputs being unchanged.
        val content: @Composable () -> Unit = {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                TextButton(onClick = onBack) { Text("<") }
                Text(stringResource(R.string.workouts_list_title))
                TextButton(onClick = onFilters) { Text(stringResource(R.string.workouts_list_filters)) }
                if (state.loading) Text(stringResource(R.string.program_loading))
                if (state.error) Text(stringResource(R.string.program_error))
                // Only visibleItems are drawn, so only they can be picked, and the whole item, not
                // its index, goes to onSelected.
                state.visibleItems.forEach { item -> Text(item.name, Modifier.clickable { onSelected(item) }.padding(12.dp)) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
