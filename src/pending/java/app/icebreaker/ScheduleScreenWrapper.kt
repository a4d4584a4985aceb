/*
 * Stores every argument of one ScheduleScreen.render call so that the call can be repeated later
 * with only a Composer.
 */
package app.icebreaker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.schedule.ScheduleScreen

/**
 * The field order mirrors the parameters of ScheduleScreen.render, which takes them by position,
 * so reordering either side swaps same-typed arguments such as the two colours without a compile
 * error.
 */
class ScheduleScreenWrapper(
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val isEnabled: Boolean,
    private val startColor: Long,
    private val endColor: Long,
    private val showBorder: Boolean,
    private val showIcon: Boolean,
    private val isSelected: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val options: List<String>,
    private val label: String,
    private val onLabelChange: (String) -> Unit,
    private val isExpanded: Boolean,
    private val onExpand: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val onTrailingClick: (Any?) -> Unit,
    private val isReadOnly: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The first changed mask gets its lowest bit set before both masks pass through
     * updateChangedFlags, which marks the repeated call as forced rather than trusting stale
     * change information; defaults is forwarded unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) =
        ScheduleScreen.render(
            modifier,
            onDismiss,
            isEnabled,
            startColor,
            endColor,
            showBorder,
            showIcon,
            isSelected,
            onSelect,
            options,
            label,
            onLabelChange,
            isExpanded,
            onExpand,
            onClose,
            onTrailingClick,
            isReadOnly,
            p1,
            updateChangedFlags(changed or 0x1),
            updateChangedFlags(changed1),
            defaults,
        )
}
