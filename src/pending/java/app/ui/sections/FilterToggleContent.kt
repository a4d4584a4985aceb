/*
 * Shows a TimeSelector for one list row. The chosen time is held in a caller-owned MutableState,
 * and each choice is reported to onSelect.
 */
package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.TimeSelector
import timing.TimeHms

class FilterToggleContent(
    val isCollapsed: Boolean,
    val isEditable: Boolean,
    val isVisible: Boolean,
    val color: Long,
    val onSelect: (TimeHms) -> Unit,
    val selectedValue: MutableState<TimeHms>
) {
    @Composable
    fun renderContent(scope: LazyItemScope) {
        // The selector is shown only when the row is expanded, editable and visible, so any one
        // false flag hides it.
        val show = !isCollapsed && isEditable && isVisible
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 8.dp,
                    bottom = 16.dp
                ),
            horizontalAlignment = Alignment.Start
        ) {
            // The wrapper is keyed on onSelect, so a new callback rebuilds it. The state is
            // written before onSelect runs, which means the callback already sees the new value in
            // selectedValue.
            val onSelectCallback = remember(onSelect) {
                { selected: TimeHms ->
                    selectedValue.value = selected
                    onSelect(selected)
                }
            }
            TimeSelector(
                selectedValue = selectedValue.value,
                show = show,
				color = color,
				
				onCloseCallback = ConsumerLambda.booleanConsumer,
				onSelect = onSelectCallback
            )
        }
    }
}
