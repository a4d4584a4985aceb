/*
 * Renders one row of the exercise bank list as a tappable card for the item at the given index.
 * Its selection state comes from the captured list, and the card body is delegated to
 * ExerciseBankCardContentLambda.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

class ExerciseBankItemLambda(
    private val items: List<ExerciseBankItem>,
    private val state: ExerciseDetailState?,
    private val exerciseList: List<ExerciseBankItem>,
    private val onItemClick: (ExerciseBankItem) -> Unit,
    private val isSelectable: Boolean,
    private val columns: Int,
    private val seed: Long,
    private val onLongClick: (ExerciseBankItem) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie in 0 until items.size; WorkoutListBuilderLambda passes items.size as the
        // row count, so this holds there.
        val item = items[index]
        // Usa la imagen secundaria si existe, de lo contrario la normal
        val imageUrl = item.imageSecondary?.url ?: item.image.url

        // Selection needs a non-null state and an entry in exerciseList with the same id. A null
        // state therefore shows nothing selected even when ids match.
        ExerciseBankCard(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(dimensionResource(2131165405)),
            imageUrl = imageUrl,
            onClick = { onItemClick(item) },
            selected = state != null && exerciseList.any { it.id == item.id },
            selectable = true
        ) {
            ExerciseBankCardContentLambda(
                item, exerciseList, state, isSelectable, columns, seed, onLongClick
            ).invoke()
        }
    }
}
