/*
 * Runs one of two fixed calls with values captured at construction. Mode 0 takes the first path
 * and every other mode takes the second.
 */
package animation

import kotlin.jvm.internal.Lambda

class CapturingFunction(val packedA: Any?, val packedB: Long, val owner: Long, val extra: Any?, val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val resolver = p1 as D0.c0_2
            val anchorZero = packedA as D0.d0_2
            val target = owner
            val anchorOffset = packedB
            val sizeProvider = extra as (Any?) -> Any?
            // Component-wise sum of two packed (high, low) int pairs
            val totalOffset = yh.v_2.m(
                (target shr 32).toInt() + (anchorOffset shr 32).toInt(),
                (target and 0xFFFFFFFFL).toInt() + (anchorOffset and 0xFFFFFFFFL).toInt()
            )
            D0.c0_2.c(resolver, anchorZero)
            anchorZero.q0(Z0.h_2.d(totalOffset, anchorZero.D), 0f, sizeProvider)
            Unit
        }
        else -> {
            val scope = p1 as F0.K_2
            scope.a()
            val anchorZero = packedA as o0.q_2
            val ownerProvider = extra as q0.h_2
            // This local owner hides the property, so packedB goes in as owner and the property's
            // value goes in as alignmentNode.
            val owner = packedB
            val alignmentNode = this.owner
            q0.g_2.v(
                scope,
                anchorZero,
                owner,
                alignmentNode,
                0f,
                ownerProvider,
                104
            )
            Unit
        }
    }
}
