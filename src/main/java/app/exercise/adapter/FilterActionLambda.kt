/*
 * Serves both as the click handler for the header's type buttons and as the builder of the
 * sub-filter list, choosing its behaviour by target. Targets 0 to 3 clear the filter text, store
 * type 5, 6, 7 or 0 in the control, apply it through selectFilterType and refresh the sub-filter
 * label, then return Unit. Any other target returns a new list of all SubFilterType values.
 */
package app.exercise.adapter

import android.content.Context
import app.ui.SortComparator
import callbacks.ActionCallback
import helpers.StrengthMobilityFilter as SubFilterType

internal class FilterActionLambda(
    public val holder: ExerciseFilterHolder,
    public val target: Int,
) : Function0<Any>, ActionCallback {
    /**
     * Clicks that arrive through ActionCallback run the same path and discard the result.
     */
    override fun onClick() { invoke() }
    public override operator fun invoke(): Any {
        when (target) {
            0 -> {
                    // Clearing comes first so subFilterId is -1 when selectFilterType reports to
                    // the listener, and filterType is stored before the call because
                    // selectFilterType reads it to choose the loading button.
                    holder.clearFilterText()
                    val filterControl = holder.filterControl
                    filterControl.filterType = 5
                    holder.selectFilterType(5, holder.filterListener, true)
                    holder.updateSubFilterText(filterControl.filterType, holder.binding.tvShowingExercises, -1)
                    return Unit
                }

            1 -> {
                    holder.clearFilterText()
                    val filterControl = holder.filterControl
                    filterControl.filterType = 6
                    holder.selectFilterType(6, holder.filterListener, true)
                    holder.updateSubFilterText(filterControl.filterType, holder.binding.tvShowingExercises, -1)
                    return Unit
                }

            2 -> {
                    holder.clearFilterText()
                    val filterControl = holder.filterControl
                    filterControl.filterType = 7
                    holder.selectFilterType(7, holder.filterListener, true)
                    holder.updateSubFilterText(filterControl.filterType, holder.binding.tvShowingExercises, -1)
                    return Unit
                }

            3 -> {
                    holder.clearFilterText()
                    val filterControl = holder.filterControl
                    filterControl.filterType = 0
                    holder.selectFilterType(0, holder.filterListener, true)
                    holder.updateSubFilterText(filterControl.filterType, holder.binding.tvShowingExercises, -1)
                    return Unit
                }

            else -> {
                    // First entry stays on top, the remaining ones are sorted.
                    val context: Context = holder.binding.root.context
                    // Example: for entries A, B, C, the pair B, C is sorted with SortComparator(6,
                    // context), then A is inserted at index 0.
                    val entries: Array<SubFilterType> = SubFilterType.values()
                    val allFilters: ArrayList<SubFilterType> = ArrayList<SubFilterType>()
                    val remaining: Array<SubFilterType> = entries.copyOfRange(1, entries.size)
                    remaining.sortWith(SortComparator(6, context))
                    allFilters.addAll(remaining)
                    allFilters.add(0, entries[0])
                    // The result is typed Any, so callers cast it, as
                    // ExerciseFilterHolder.subFilters does.
                    return allFilters
                }

        }
    }

}
