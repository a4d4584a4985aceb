/*
 * Decides whether this call may skip recomposition and, when it may not, pads a Modifier by the
 * given padding values. It passes that Modifier and the composer to c_2.V together with a
 * FilterListLambda. All eleven constructor values go unchanged into the FilterListLambda. The
 * filter config, tag list, category map, both colours, the expanded state and the close, tag,
 * category and apply callbacks therefore reach the list exactly as this class received them.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.bumptech.glide.c_2
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import kotlin.jvm.internal.Lambda

/** Scaffold content that lays out the filter list inside the given padding. */
class FilterContentLambda(
    @JvmField val isFiltering: Boolean,
    @JvmField val filterConfig: FilterConfigData,
    @JvmField val onClose: Function0<*>,
    @JvmField val primaryColor: Long,
    @JvmField val onTagSelected: Function2<*, *, *>,
    @JvmField val onCategorySelected: Function2<*, *, *>,
    @JvmField val tagList: TagList,
    @JvmField val secondaryColor: Long,
    @JvmField val categories: Map<*, *>,
    @JvmField val expandedState: MutableState<*>,
    @JvmField val onApply: Function1<*, *>
) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // dirty starts as the caller's flags and gains a bit for paddingValues only when the
        // caller left the bits under 0xe at zero.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            // With changed 0 the composer is asked, and the result is 4 when the padding differs
            // from last time or 2 when it is equal.
            dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Skipping needs dirty masked by 0x5b to equal 18. Neither 2 nor 4 alone gives 18, so the
        // caller's changed must already carry 16, as in changed 16 becoming dirty 18.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(paddingValues)
            c_2.V(
                modifier, null, null, false, null, null, null, false,
                FilterListLambda(
                    isFiltering, filterConfig, onClose, primaryColor, onTagSelected, onCategorySelected,
                    tagList, secondaryColor, categories, expandedState, onApply
                ),
                composer, 0, 254
            )
        }
    }
}
