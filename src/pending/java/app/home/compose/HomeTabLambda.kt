/*
 * Replays one of two composables with stored arguments when Compose invokes the object: the home
 * tab section, or for any kind other than 0 the filter section. The section field is cast to a
 * HomeTabSection in one branch and to a Modifier in the other, and extraA and extraB change type
 * the same way. Each field's runtime type must therefore match the branch that kind picks.
 */
package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import diary.home.DiaryHomeViewModel
import filters.ShowHomeFilterSection

// Restart lambda: re-invokes the home tab section (kind 0) or the filter section with the captured arguments.
class HomeTabLambda(
    val kind: Int,
    val section: Any?,
    val expanded: Boolean,
    val longArg1: Long,
    val longArg2: Long,
    val onClickA: Function1<*, *>,
    val onClickB: Function1<*, *>,
    val onClickC: Function1<*, *>,
    val extraA: Any?,
    val extraB: Any?,
    val changedA: Int,
    val changedB: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The function and list casts are unchecked, so a mismatched callback parameter type shows up
     * only when that callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only changedA is adjusted with updateChangedFlags; changedB is passed unchanged as the
        // second flags argument in both branches.
        val changedValue = updateChangedFlags(changedA or 1)
        // The argument order differs between branches: kind 0 passes the three click callbacks
        // before extraA and extraB, while the filter branch passes extraA and extraB right after
        // expanded.
        when (kind) {
            0 -> ShowHomeTabSection(
                section as HomeTabSection,
                expanded,
                longArg1,
                longArg2,
                onClickA as (Any?) -> Unit,
                onClickB as (Any?) -> Unit,
                onClickC as (Any?) -> Unit,
                extraA as () -> Unit,
                extraB as DiaryHomeViewModel,
                composer,
                changedValue,
                changedB
            )

            else -> ShowHomeFilterSection(
                section as Modifier,
                expanded,
                extraA as FilterOptions,
                extraB as List<Nothing>,
                longArg1,
                longArg2,
                onClickA as (Any?) -> Unit,
                onClickB as (Any?) -> Unit,
                onClickC as (Any?) -> Unit,
                composer,
                changedValue,
                changedB
            )
        }
    }
}
