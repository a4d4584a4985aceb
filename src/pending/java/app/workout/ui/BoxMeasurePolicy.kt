/*
 * Measures the children of a box-style layout and reports one size for the box, plus a block that
 * places the children. Children are measured with constraints whose minimums are zeroed, unless
 * propagateMinConstraints is set. A child whose q_2 parent data has N set is handled separately:
 * it is measured at the box's own size, and with several children it is measured last, once that
 * size is known. With several children, width and height are kept in holders that the placing
 * WorkoutNavLambda with selector 0 reads after measurement.
 */
package app.workout.ui

class BoxMeasurePolicy(
    val alignment: h0.e_2,
    val propagateMinConstraints: Boolean
) : D0.P {
    override fun a(scope: D0.S_2, measurables: List<D0.O>, constraints: Long): D0.Q_2 {
        // With no children, the box takes its size straight from the constraints and passes r_2.B
        // as the placement content, since nothing needs placing.
        if (measurables.isEmpty()) {
            return scope.k0(
                Z0.a_2.k(constraints),
                Z0.a_2.j(constraints),
                emptyMap(),
                r_2.B,
            )
        }

        // Setting minWidth and minHeight to 0 lets children measure smaller than the box; the box
        // still grows to the larger of the constraint value and the child size below.
        val noExpectingConstraints = when {
            propagateMinConstraints -> constraints
            else -> Z0.a_2.b(constraints, minWidth = 0, minHeight = 0)
        }
        return when (measurables.size) {
            1 -> {
                val measurable = measurables[0]
                val boxWidth: Int
                val boxHeight: Int
                val placeable: D0.d0_2

                // A child whose q_2 data has N set is measured at exactly the box size: the width
                // is passed twice and the height twice, so it cannot change the box.
                val data = measurable.c() as? q_2
                if (data != null && data.N) {
                    boxWidth = Z0.a_2.k(constraints)
                    boxHeight = Z0.a_2.j(constraints)
                    val fixedWidth = Z0.a_2.k(constraints)
                    val fixedHeight = Z0.a_2.j(constraints)
                    // A negative size ends measurement: the message goes to k_2.A and, if that
                    // call returns, a NullPointerException is thrown.
                    if (fixedWidth < 0 || fixedHeight < 0) {
                        kotlin.jvm.internal.k_2.A("width($fixedWidth) and height($fixedHeight) must be >= 0")
                        throw NullPointerException()
                    }
                    val placeholderConstraints =
                        com.bumptech.glide.e_2.l0(fixedWidth, fixedWidth, fixedHeight, fixedHeight)
                    placeable = measurable.C(placeholderConstraints)
                } else {
                    placeable = measurable.C(noExpectingConstraints)
                    // Otherwise the box takes the larger of the constraint value and the child's
                    // size, e.g. a constraint value of 0 and placeable.z of 80 give a width of 80.
                    boxWidth = maxOf(Z0.a_2.k(constraints), placeable.z)
                    boxHeight = maxOf(Z0.a_2.j(constraints), placeable.A_3)
                }
                scope.k0(
                    boxWidth,
                    boxHeight,
                    emptyMap(),
                    u_2(placeable, measurable, scope, boxWidth, boxHeight, this)
                )
            }

            else -> {
                // Entries for flagged children stay null after the first pass and are filled only
                // in the second, so placement must come after both passes.
                val placeables = arrayOfNulls<D0.d0_2>(measurables.size)
                var hasExpecting = false
                // Width and height live in holders instead of locals because the placement lambda
                // reads their field z after measuring ends.
                val w = kotlin.jvm.internal.v_2()
                w.z = Z0.a_2.k(constraints)
                val h = kotlin.jvm.internal.v_2()
                h.z = Z0.a_2.j(constraints)
                // The first pass measures every unflagged child and widens w.z and h.z to the
                // largest one, so flagged children can then be sized against the final box.
                measurables.forEachIndexed { index, objectEstimation ->
                    val expectsData = objectEstimation.c() as? q_2
                    if (expectsData != null && expectsData.N) {
                        hasExpecting = true
                    } else {
                        val placeable = objectEstimation.C(noExpectingConstraints)
                        placeables[index] = placeable
                        w.z = maxOf(w.z, placeable.z)
                        h.z = maxOf(h.z, placeable.A_3)
                    }
                }

                if (hasExpecting) {
                    // Upper bounds are the measured box size, and a bound of Int.MAX_VALUE gets 0
                    // in the paired argument, e.g. w.z 120 and h.z Int.MAX_VALUE give (120, 120,
                    // 0, Int.MAX_VALUE).
                    val childConstraints = com.bumptech.glide.e_2.l(
                        if (w.z != Int.MAX_VALUE) w.z else 0,
                        w.z,
                        if (h.z != Int.MAX_VALUE) h.z else 0,
                        h.z,
                    )
                    measurables.forEachIndexed { index, objectEstimation ->
                        val expectsData = objectEstimation.c() as? q_2
                        if (expectsData != null && expectsData.N) {
                            placeables[index] = objectEstimation.C(childConstraints)
                        }
                    }
                }
                // Now that the size is known, layout and place the children.
                scope.k0(
                    w.z,
                    h.z,
                    emptyMap(),
                    WorkoutNavLambda(
                        capture0 = placeables,
                        capture1 = measurables,
                        capture2 = scope,
                        capture3 = w,
                        capture4 = h,
                        capture5 = this,
                        selector = 0,
                    )
                )
            }
        }
    }

    /**
     * Equality covers alignment and propagateMinConstraints only, so two policies built from equal
     * values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is BoxMeasurePolicy &&
            alignment == other.alignment &&
            propagateMinConstraints == other.propagateMinConstraints
    }

    /**
     * Uses the same two fields as equals so equal policies share a hash: 31 times the alignment
     * hash, plus 1231 for true or 1237 for false.
     */
    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + propagateMinConstraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, " +
            "propagateMinConstraints=$propagateMinConstraints)"
    }
}
