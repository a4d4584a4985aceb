package app.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import ui.workout2.SuperSerieAction

/**
 * The rows of a workout editor's options sheet, in the map's order: an option whose flag is false
 * is shown but does nothing; tapping another hands it to onOption.
 */
@Suppress("UNCHECKED_CAST")
fun OptionsBottomSheet(options: Map<SuperSerieAction, Boolean>, onOption: (SuperSerieAction) -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            options.forEach { (action, enabled) ->
                Text(stringResource(label(action)),
                    Modifier.fillMaxWidth().clickable(enabled = enabled) { onOption(action) }.padding(16.dp),
                    color = if (enabled) LocalContentColor.current else LocalContentColor.current.copy(alpha = 0.38f))
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

private fun label(action: SuperSerieAction): Int = when (action) {
    SuperSerieAction.SHOW_DETAILS -> R.string.workout_option_show_details
    SuperSerieAction.EDIT -> R.string.workout_option_edit
    SuperSerieAction.REPLACE -> R.string.workout_option_replace
    SuperSerieAction.REORDER -> R.string.workout_option_reorder
    SuperSerieAction.ADD_EXERCISE -> R.string.workout_option_add_exercise
    SuperSerieAction.CREATE_SUPER_SERIES -> R.string.workout_option_create_super_series
    SuperSerieAction.CREATE_BLOCK -> R.string.workout_option_create_block
    SuperSerieAction.CLONE_LOAD_OTHER_EXERCISE -> R.string.workout_option_clone_load
    SuperSerieAction.VALIDATE -> R.string.workout_option_validate
    SuperSerieAction.VALIDATE_MULTIPLE -> R.string.workout_option_validate_multiple
    SuperSerieAction.CANCEL -> R.string.workout_option_cancel
    SuperSerieAction.CANCEL_MULTIPLE -> R.string.workout_option_cancel_multiple
    SuperSerieAction.CANCEL_SESSION -> R.string.workout_option_cancel_session
    SuperSerieAction.DELETE -> R.string.workout_option_delete
    SuperSerieAction.DELETE_MULTIPLE -> R.string.workout_option_delete_multiple
    SuperSerieAction.UNDO -> R.string.workout_option_undo
}

/**
 * The routine editor's options with nothing selected: adding exercises (canAdd), grouping them
 * into a super series (hasExercises), a block, deleting several (hasExercises) and reordering
 * (canReorder), all only while the routine can be edited; cancelling the session when it is one.
 */
fun routineSheetOptions(canAdd: Boolean, isSession: Boolean, hasExercises: Boolean, canReorder: Boolean, canEdit: Boolean): Map<SuperSerieAction, Boolean> {
    val options = LinkedHashMap<SuperSerieAction, Boolean>()
    if (canEdit) {
        options[SuperSerieAction.ADD_EXERCISE] = canAdd
        options[SuperSerieAction.CREATE_SUPER_SERIES] = hasExercises
        options[SuperSerieAction.CREATE_BLOCK] = true
        options[SuperSerieAction.DELETE_MULTIPLE] = hasExercises
        options[SuperSerieAction.REORDER] = canReorder
    }
    if (isSession) {
        options[SuperSerieAction.CANCEL_SESSION] = true
    }
    return options
}

/** A super series' options in the routine editor: editing, adding to, undoing, deleting and reordering it (canReorder) while it can be edited. */
fun superSerieSheetOptions(canReorder: Boolean, canEdit: Boolean): Map<SuperSerieAction, Boolean> =
    if (canEdit) {
        linkedMapOf(
            SuperSerieAction.EDIT to true,
            SuperSerieAction.ADD_EXERCISE to true,
            SuperSerieAction.UNDO to true,
            SuperSerieAction.DELETE to true,
            SuperSerieAction.REORDER to canReorder
        )
    } else {
        linkedMapOf(SuperSerieAction.REORDER to canReorder)
    }
