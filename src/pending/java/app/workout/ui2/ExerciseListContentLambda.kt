/*
 * Lays out the exercise list screen as a LazyColumn inset by the given padding, with its rows
 * built by WorkoutListBuilderLambda from the same captured values.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class ExerciseListContentLambda(
    private val items: List<ExerciseBankItem>,
    private val state: ExerciseDetailState?,
    private val onHeaderClick: () -> Unit,
    private val title: String,
    private val onSerieClick: (WorkoutSeries) -> Unit,
    private val isEditable: Boolean,
    private val selectedId: Int?,
    private val onSelected: () -> Unit,
    private val timestamp: Long,
    private val showDivider: Boolean,
    private val onDelete: (WorkoutSeries) -> Unit,
    private val isExpanded: Boolean,
    private val extraItems: List<ExerciseBankItem>,
    private val onExtraClick: (ExerciseBankItem) -> Unit,
    private val showEmpty: Boolean,
    private val columns: Int,
    private val onFooterClick: (ExerciseBankItem) -> Unit
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // Arguments are forwarded by position in constructor order. Several share types: the two
        // () -> Unit callbacks, the two WorkoutSeries callbacks and four Booleans. A reordering
        // would still compile but wire the wrong values. A new builder is created on each run of
        // invoke.
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            content = WorkoutListBuilderLambda(
                items, state, onHeaderClick, title, onSerieClick, isEditable,
                selectedId, onSelected, timestamp, showDivider, onDelete, isExpanded,
                extraItems, onExtraClick, showEmpty, columns, onFooterClick
            )
        )
    }
}
