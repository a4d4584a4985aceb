/*
 * Adapts each value of a flow before it reaches the downstream collector, with caseId fixed per
 * instance choosing one step: filtering back stack entries, repackaging change events, unwrapping
 * pairs, turning layout sizes or constraints into image dimensions, or letting only certain values
 * through. Steps that find nothing to pass on skip the emit, so downstream may see fewer values
 * than upstream but never receives null.
 */
package app.content

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import image.DimensionDefaults
import image.ImagePainterDefaults
import image.PixelDimension
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import loading.ChangeData
import loading.ChangeEvent
import loading.ScrollState
import loading.SignState
import app.navigation2.BackStackEntry
import kotlin.math.roundToInt

/**
 * Shared flow collector that maps or filters each value before passing it on; [caseId] selects the step.
 */
class FilterCollector(
    val downstream: FlowCollector<Any?>,
    val caseId: Int,
) : FlowCollector<Any?> {

    /**
     * Each cast assumes the upstream type for this caseId; a value of another type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val value = value as List<BackStackEntry>
                // Keeps only entries whose route string equals "composable"; an empty result is
                // still emitted as an empty list.
                val filteredDestinations = value.filter { backStackEntry ->
                        backStackEntry.route.route == "composable"
                    }
                downstream.emit(value = filteredDestinations)
            }

            1 -> {
                val changeData = value as ChangeEvent
                // The source's flow is re-typed to Flow<Any?> and paired with the target's
                // receiver in a new ChangeData.
                downstream.emit(
                    value = ChangeData(changeData.source.flow as Flow<Any?>, changeData.target.receiver),
                )
            }

            2 -> {
                // Only the second element of the pair is forwarded; the first is dropped, and a
                // null second means no emit.
                val result = (value as Pair<*, *>).second
                result?.let {
                    downstream.emit(result)
                }
            }

            3 -> {
                // An unspecified size means the original size; a side under half a pixel gives nothing.
                val size = value as Size
                // Unspecified is tested first because its sides are NaN, which would fail the
                // half-pixel test and give nothing instead of the original size.
                val imageSize = if (size == Size.Unspecified) {
                    ImagePainterDefaults.original
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    // Each side is rounded on its own; e.g. Size(99.6, Infinity) gives
                    // PixelDimension(100) and undefined, while Size(99.6, 0.4) emits nothing.
                    val width = if (size.width.isFinite()) {
                        PixelDimension(size.width.roundToInt())
                    } else {
                        DimensionDefaults.undefined
                    }
                    val height = if (size.height.isFinite()) {
                        PixelDimension(size.height.roundToInt())
                    } else {
                        DimensionDefaults.undefined
                    }
                    ImagePainterDefaults(width, height)
                } else {
                    null
                }
                imageSize?.let {
                    downstream.emit(value = it)
                }
            }

            4 -> {
                // Zero constraints give nothing; an unbounded side stays undefined.
                val constraints = value as Constraints
                // isZero holds when either maximum side is 0, so e.g. maxWidth 300 with maxHeight
                // 0 emits nothing.
                val imageSize = if (!constraints.isZero) {
                    val width = if (constraints.hasBoundedWidth) {
                        // The maximum, not the minimum, is used; e.g. maxWidth 300 with unbounded
                        // height gives PixelDimension(300) and undefined.
                        PixelDimension(constraints.maxWidth)
                    } else {
                        DimensionDefaults.undefined
                    }
                    val height = if (constraints.hasBoundedHeight) {
                        PixelDimension(constraints.maxHeight)
                    } else {
                        DimensionDefaults.undefined
                    }
                    ImagePainterDefaults(width, height)
                } else {
                    null
                }
                imageSize?.let {
                    downstream.emit(value = it)
                }
            }

            5 -> {
                // Only false passes; true values are dropped.
                if ((value as Boolean).not()) {
                    downstream.emit(value = value)
                }
            }

            6 -> {
                val it = value as ScrollState
                // Only scroll states whose signState is Pending pass, forwarded as the original
                // value.
                if (it.signState is SignState.Pending) {
                    downstream.emit(value = value)
                }
            }

            else -> {
                // caseId 7 and any other id outside 0 to 6 only drop null values.
                value?.let { it ->
                    downstream.emit(value = it)
                }
            }
        }
    }
}
