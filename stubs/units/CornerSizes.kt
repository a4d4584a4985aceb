// Bridge: invented name for androidx.compose.foundation.shape.CornerSizeKt; percent = CornerSize(percent).
package units

import androidx.compose.foundation.shape.CornerSize

object CornerSizes {
    fun percent(percent: Int): CornerSize = CornerSize(percent)
}
