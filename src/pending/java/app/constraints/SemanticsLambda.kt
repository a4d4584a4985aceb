/*
 * Passes the receiver and the stored config to e1.y_2.a. Every branch, else included, makes that
 * same call, so caseIndex never changes what an invocation does.
 */
package app.constraints

// Semantics block that attaches the given object to the receiver; every case does the same.
class SemanticsLambda(val config: e1.w_2, val caseIndex: Int) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<L0.w_2, Unit> {
    override fun invoke(semantics: L0.w_2) {
        // All seventeen branches are identical, so an out-of-range index behaves exactly like 0 to
        // 15.
        when (caseIndex) {
            0 -> e1.y_2.a(semantics, config)
            1 -> e1.y_2.a(semantics, config)
            2 -> e1.y_2.a(semantics, config)
            3 -> e1.y_2.a(semantics, config)
            4 -> e1.y_2.a(semantics, config)
            5 -> e1.y_2.a(semantics, config)
            6 -> e1.y_2.a(semantics, config)
            7 -> e1.y_2.a(semantics, config)
            8 -> e1.y_2.a(semantics, config)
            9 -> e1.y_2.a(semantics, config)
            10 -> e1.y_2.a(semantics, config)
            11 -> e1.y_2.a(semantics, config)
            12 -> e1.y_2.a(semantics, config)
            13 -> e1.y_2.a(semantics, config)
            14 -> e1.y_2.a(semantics, config)
            15 -> e1.y_2.a(semantics, config)
            else -> e1.y_2.a(semantics, config)
        }
    }
}
