/*
 * Turns the ordinal of an X_2 value into a packed Long for the g0_2 in extra, starting from the
 * Long in owner. Mode 0 maps owner through the function under extra.Q or extra.R. Mode 1 combines
 * the results of extra.Q0() and extra.V at ordinal 2. Other modes pick between offsets derived
 * from extra.Q and extra.R. Ordinals other than 0, 1 and 2 throw NoWhenBranchMatchedException.
 */
package animation

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import animation.X_2
import animation.g0_2

class AnchorOffsetFunction(val extra: g0_2, val owner: Long, val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Mode 0 returns a Z0.j_2. Every other mode returns a Z0.h_2 built by the X_2 overload below.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val e = p1 as X_2
            val item = extra
            val cacheKey = owner
            // Ordinal 1 keeps the size unchanged; 0 and 2 map it through the matching transition
            val corner = when (e.ordinal) {
                0 -> {
                    // If no function is stored under Q.a.c, owner is returned unchanged; the same
                    // holds for R.a.c at ordinal 2.
                    val closedSize = item.Q.a.c?.b
                    if (closedSize != null) (closedSize.invoke(Z0.j_2(cacheKey)) as Z0.j_2).a else cacheKey
                }
                1 -> cacheKey
                2 -> {
                    val expandedSize = item.R.a.c?.b
                    if (expandedSize != null) (expandedSize.invoke(Z0.j_2(cacheKey)) as Z0.j_2).a else cacheKey
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Z0.j_2(corner)
        }
        // invoke(p1 as X_2) picks the typed overload, so this line does not recurse.
        1 -> Z0.h_2(invoke(p1 as X_2))
        else -> Z0.h_2(invoke(p1 as X_2))
    }

    fun invoke(e: X_2): Long {
        val state = extra
        val calculationId = owner
        return when (mode) {
            1 -> {
                var offset = 0L
                // If V or Q0() is null, or the two are equal, the offset stays 0, and ordinals 0
                // and 1 leave it at 0 as well.
                if (state.V != null && state.Q0() != null && state.V != state.Q0()) {
                    when (e.ordinal) {
                        0, 1 -> {}
                        2 -> {
                            val expanded = state.R.a.c
                            if (expanded != null) {
                                // The Long from R's function is passed to both a() calls, each
                                // with Ltr, and Z0.h_2.c then combines their two results.
                                val actionOffset = (expanded.b.invoke(Z0.j_2(calculationId)) as Z0.j_2).a
                                val toolbar = state.Q0()!!
                                val toolbarOffset = toolbar.a(
                                    calculationId,
                                    actionOffset,
                                    Z0.k_2.Ltr
                                )
                                val actions = state.V!!
                                val additionalActions = actions.a(
                                    calculationId,
                                    actionOffset,
                                    Z0.k_2.Ltr
                                )
                                offset = Z0.h_2.c(toolbarOffset, additionalActions)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                offset
            }
            else -> {
                // Both offsets are evaluated before the state picks one
                val initialSlide = state.Q.a.b?.a
                // A missing function here gives 0L, not owner as in mode 0 of invoke(Any?);
                // ordinal 1 always gives 0L.
                val initialOffset = if (initialSlide != null) (initialSlide.invoke(Z0.j_2(calculationId)) as Z0.h_2).a else 0L
                val finalSlide = state.R.a.b?.a
                val finalOffset = if (finalSlide != null) (finalSlide.invoke(Z0.j_2(calculationId)) as Z0.h_2).a else 0L
                when (e.ordinal) {
                    0 -> initialOffset
                    1 -> 0L
                    2 -> finalOffset
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
