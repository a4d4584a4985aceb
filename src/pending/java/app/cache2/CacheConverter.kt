/*
 * Converts a value through the holder's curve or linear mapping, bounded by the holder's min and
 * max.
 */
package app.cache2

import curves.clamp

class CacheConverter(
    private val holder: SettingsHolder,
    private val kind: Int
) : (Double) -> Double {

    override fun invoke(value: Double): Double {
        // Kind 0 clamps the input before the curve, so the curve's own output is not clamped. Any
        // other kind clamps the linear result.
        return if (kind == 0) {
            holder.curve.convert(
                clamp(value, holder.min, holder.max)
            )
        } else {
            clamp(
                holder.linear.convert(value),
                holder.min,
                holder.max
            )
        }
    }
}
