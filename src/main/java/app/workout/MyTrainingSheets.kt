/*
 * Builds the my-training screen's bottom-sheet rows and the action a tapped row runs.
 * MyTrainingTypeSheet and OrderBySheet turn every entry of their enum into a labelled row through
 * SheetRows, and the tapped entry goes to onSelect. FilterSelectAction fits that callback type: it
 * hides the sheet on the given scope, then sends the view model a type or order action chosen by
 * its kind.
 */
package app.workout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.workout.ui4.MyTrainingViewModel
import app.workout.ui4.OrderByAction
import app.workout.ui4.TypeAction
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Which sheet the my-training screen shows (HomeScreenContent variant 4). */
enum class MyTrainingSheet { NONE, TRAINING_TYPE, ORDER_BY }

/**
 * Defaults to NONE, so no sheet is open until a state holding another value is set.
 */
data class MyTrainingSheetState(val sheet: MyTrainingSheet = MyTrainingSheet.NONE)

/** Whether the member has unread notifications (the regional settings screen's header). */
data class NotificationUiState(val isNotification: Boolean = false)

/** A choice in a my-training sheet: the sheet closes; kind 0 sets the training type, kind 1 the order. */
@OptIn(ExperimentalMaterialApi::class)
class FilterSelectAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: MyTrainingViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        // hide suspends while the sheet animates, so it runs in its own coroutine and the action
        // below is sent without waiting for it.
        scope.launch { sheetState.hide() }
        // Any kind other than 0 is treated as an order choice. The cast throws if choice is not
        // the type that kind names.
        viewModel.onAction(if (kind == 0) TypeAction(choice as MyTrainingType) else OrderByAction(choice as MyTrainingOrderBy))
    }
}

@Composable
fun MyTrainingTypeSheet(selectedType: MyTrainingType, color: Long, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) {
    // Rows follow MyTrainingType's declaration order, each labelled by its resourceString.
    SheetRows(MyTrainingType.entries.map { it to it.resourceString }, selectedType, color, onSelect)
}

@Composable
fun OrderBySheet(selectedOrder: MyTrainingOrderBy, color: Long, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) {
    // Rows follow MyTrainingOrderBy's declaration order, each labelled by its resourceString.
    SheetRows(MyTrainingOrderBy.entries.map { it to it.resourceString }, selectedOrder, color, onSelect)
}

/** One row a choice, the selected one bold in the centre's colour. */
@Composable
private fun SheetRows(choices: List<Pair<Any, Int>>, selected: Any, color: Long, onSelect: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        for ((choice, label) in choices) {
            // color goes straight into Color's packed ULong constructor. Rows that do not equal
            // selected keep the default colour and weight.
            Text(
                stringResource(label),
                Modifier.fillMaxWidth().clickable { onSelect(choice) }.padding(16.dp),
                color = if (choice == selected) Color(color.toULong()) else Color.Unspecified,
                fontWeight = if (choice == selected) FontWeight.Bold else null,
            )
        }
    }
}
