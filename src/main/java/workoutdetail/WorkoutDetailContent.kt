/*
 * Lays out a workout's detail screen. A header row holds back, the title, an optional favourite
 * mark and optional sync and QR actions. Below it come the subtitle, owner name and summary when
 * given, then a lazy list of the items. Every tap target except back is gated by one enabled flag
 * derived from isLoading. Super series rows list their exercises, and each exercise opens through
 * openShowExercise with the row's position and its own index; a plain exercise opens with -1. Edit
 * appears only when isEditable; delete also needs a non-null handler.
 */
package workoutdetail

import app.workout.ui5.WorkoutScreenUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import exercisebank.WorkoutSummary
import seeworkout.WorkoutOwner

/**
 * A workout's details: its toolbar (back, sync and QR when shown), title, subtitle, owner and summary, then its
 * items. An exercise opens with openShowExercise(its place, its place in the super series or -1, isEditable); an
 * item's menu, and when editable its edit and delete, hand the item on; a tap on an item selects it. Nothing is tappable while loading.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WorkoutDetailContent(
    paddingValues: PaddingValues,
    backgroundColor: Color,
    settings: RegionalConfigurationDataSettings,
    summary: WorkoutSummary?,
    owner: WorkoutOwner?,
    toolbarText: String,
    subtitle: String?,
    imageUrl: String?,
    workoutItems: List<WorkoutItem>,
    onBackPressed: () -> Unit,
    onClickSync: () -> Unit,
    onClickReadQR: () -> Unit,
    onClickDeleteWorkoutItem: ((WorkoutItem) -> Unit)?,
    onClickElementToSheetMenu: (WorkoutItem) -> Unit,
    onClickEditWorkoutItem: (WorkoutItem) -> Unit,
    onClickSelectItem: (WorkoutItem) -> Unit,
    openShowExercise: (Int, Int, Boolean) -> Unit,
    isLoading: Boolean,
    showSync: Boolean,
    isFavorite: Boolean,
    isEditable: Boolean,
    showQr: Boolean
) {
    // Computed once so that every gated target switches together when loading starts or ends.
    val enabled = !isLoading
    Column(Modifier.padding(paddingValues).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.ArrowBack, stringResource(R.string.button_back),
                Modifier.clickable(onClick = onBackPressed).padding(8.dp))
            // weight(1f) gives the title the remaining width, which pushes the favourite, sync and
            // QR controls to the row's end.
            Text(toolbarText, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // The favourite icon has no content description and is tinted with backgroundColor.
            if (isFavorite) Icon(Icons.Filled.Favorite, null, tint = backgroundColor)
            if (showSync) {
                Icon(Icons.Filled.Refresh, stringResource(R.string.workout_sync_info_title),
                    Modifier.clickable(enabled, onClick = onClickSync).padding(8.dp))
            }
            // The QR action is a plain text label instead of an icon.
            if (showQr) Text("QR", Modifier.clickable(enabled, onClick = onClickReadQR).padding(8.dp))
        }
        // A null subtitle or owner leaves out its line.
        subtitle?.let { Text(it) }
        owner?.let { Text(it.name) }
        summary?.let {
            // With 5 exercises and 12 series this reads as the exercises title, then ": 5 · ",
            // then critica_ejercicioconfseries formatted with 12.
            Text(stringResource(R.string.workout_detail_exercises_title) + ": " + it.exercises + " · " +
                stringResource(R.string.critica_ejercicioconfseries, it.series))
        }
        LazyColumn {
            // position is the item's index in workoutItems, and it becomes the first argument of
            // openShowExercise.
            itemsIndexed(workoutItems) { position, item ->
                Row(Modifier.clickable(enabled) { onClickSelectItem(item) }, verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the text column take the width not used by the trailing
                    // icons.
                    Column(Modifier.weight(1f).padding(8.dp)) {
                        when (item) {
                            is WorkoutSuperSerieItem -> {
                                Text(item.name.orEmpty(), fontWeight = FontWeight.Bold)
                                // index is the exercise's place inside the super series; for
                                // example, the third exercise of the row at position 4 calls
                                // openShowExercise(4, 2, isEditable).
                                item.exercises.forEachIndexed { index, exercise ->
                                    Text(exercise.title.orEmpty(),
                                        Modifier.clickable(enabled) { openShowExercise(position, index, isEditable) }.padding(4.dp))
                                }
                            }
                            is WorkoutExerciseItem -> {
                                // The label falls back from title to name, and then to an empty
                                // string.
                                Text(item.title ?: item.name.orEmpty(),
                                    Modifier.clickable(enabled) { openShowExercise(position, -1, isEditable) })
                                // A summary is shown only for an exercise that has at least one
                                // series.
                                if (item.series.isNotEmpty()) Text(WorkoutScreenUtils.workoutItemSummary(item, settings))
                            }
                            else -> Text(item.name.orEmpty())
                        }
                    }
                    // A screen that is not editable shows only the menu icon at the end of each
                    // row.
                    if (isEditable) {
                        Icon(Icons.Filled.Edit, null, Modifier.clickable(enabled) { onClickEditWorkoutItem(item) }.padding(8.dp))
                        // When the delete handler is null, an editable row shows edit but no
                        // delete.
                        onClickDeleteWorkoutItem?.let { onDelete ->
                            Icon(Icons.Filled.Delete, stringResource(R.string.button_delete),
                                Modifier.clickable(enabled) { onDelete(item) }.padding(8.dp))
                        }
                    }
                    // The menu icon is shown on every row whatever isEditable is, and it is
                    // disabled while loading.
                    Icon(Icons.Filled.MoreVert, null, Modifier.clickable(enabled) { onClickElementToSheetMenu(item) }.padding(8.dp))
                }
            }
        }
    }
}
