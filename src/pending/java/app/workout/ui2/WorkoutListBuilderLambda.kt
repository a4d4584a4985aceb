/*
 * Fills a LazyListScope with the exercise list. It adds one header item, then either one row per
 * entry in items or a single empty-state item, so the list always has at least two items.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class WorkoutListBuilderLambda(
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
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        val header = ExerciseBankHeaderLambda(
            state, onHeaderClick, title, onSerieClick, isEditable, selectedId,
            onSelected, timestamp, showDivider, onDelete, isExpanded
        )
        listScope.item { header(this) }

        if (items.isNotEmpty()) {
            // The row renderer is created once and shared by every row.
            val contentItem = ExerciseBankItemLambda(
                items, state, extraItems, onExtraClick, showEmpty, columns, timestamp, onFooterClick
            )
            // Rows are declared by count, and each looks up its item by index. The items list
            // given to ExerciseBankItemLambda must therefore be the same one sized here.
            listScope.items(count = items.size) { index ->
                contentItem(this, index)
            }
        } else {
            listScope.item { ExerciseBankEmptyState() }
        }
    }
}
