package app.constraints

import yh.v_2

// Constraint block for one of several layout references, chosen by caseIndex.
class ConstraintLambda(val reference: e1.h_2, val caseIndex: Int) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<e1.g_2, Unit> {
    
    /**
     * Reads the given scope, the reference fixed at construction and the value fetched below, and
     * nothing else. The same instance gives the same calls each time it runs.
     */
    override fun invoke(scope: e1.g_2) {
        // Fetched once before the branch, so every case that takes wrap passes the same value.
        // Cases that never use it still fetch it.
        val wrap = e1.t_2.A
        // Every call in this block pairs a float of 0f with 6 and any nonzero float with 4, for
        // example (8f, 4) beside (0f, 6).
        when (caseIndex) {
            // Makes the same calls as case 21. Here scope.d goes to scope.a through A.a_2.f, not
            // through J0.
            0 -> {
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                scope.a(A.a_2.f(scope.d, scope.c.b, 0f, 6, wrap))
            }
            // Case 25 makes these same four links to scope.c and reference.d, with the last two in
            // the other order.
            1 -> {
                v_2.I0(scope.e, scope.c.c, 0f, 6)
                v_2.I0(scope.g, scope.c.e, 0f, 6)
                v_2.J0(scope.f, scope.c.d, 0f, 6)
                v_2.J0(scope.d, reference.d, 0f, 6)
            }
            // Ends with scope.a(e1.v_2(wrap)), as do cases 5, 9, 12, 20, 23 and 24.
            2 -> {
                v_2.I0(scope.e, reference.c, 8f, 4)
                v_2.I0(scope.g, reference.e, 0f, 6)
                v_2.J0(scope.d, reference.b, 0f, 6)
                scope.b(A.a_2.f(scope.f, reference.d, 0f, 6, wrap))
                scope.a(e1.v_2(wrap))
            }
            3 -> {
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                v_2.J0(scope.d, reference.d, 8f, 4)
                scope.b(A.a_2.f(scope.f, scope.c.d, 16f, 4, wrap))
            }
            4 -> {
                v_2.I0(scope.e, reference.e, 20f, 4)
                v_2.J0(scope.d, reference.b, 0f, 6)
                scope.b(A.a_2.f(scope.f, reference.d, 16f, 4, wrap))
            }
            // Cases 5, 9 and 12 make the same five calls and differ only in the float: 13f, 12f
            // and 0f.
            5 -> {
                v_2.I0(scope.e, reference.c, 13f, 4)
                v_2.I0(scope.g, reference.e, 13f, 4)
                v_2.J0(scope.d, reference.b, 13f, 4)
                scope.b(A.a_2.f(scope.f, reference.d, 13f, 4, wrap))
                scope.a(e1.v_2(wrap))
            }
            // Identical to case 10, so editing one leaves the other as it was.
            6 -> {
                v_2.I0(scope.e, scope.c.c, 16f, 4)
                v_2.J0(scope.d, scope.c.b, 16f, 4)
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            // Cases 7, 8 and 11 make identical calls.
            7 -> {
                v_2.I0(scope.g, scope.c.e, 16f, 4)
                v_2.J0(scope.d, scope.c.b, 16f, 4)
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            8 -> {
                v_2.I0(scope.g, scope.c.e, 16f, 4)
                v_2.J0(scope.d, scope.c.b, 16f, 4)
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            9 -> {
                v_2.I0(scope.e, reference.c, 12f, 4)
                v_2.I0(scope.g, reference.e, 12f, 4)
                v_2.J0(scope.d, reference.b, 12f, 4)
                scope.b(A.a_2.f(scope.f, reference.d, 12f, 4, wrap))
                scope.a(e1.v_2(wrap))
            }
            10 -> {
                v_2.I0(scope.e, scope.c.c, 16f, 4)
                v_2.J0(scope.d, scope.c.b, 16f, 4)
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            11 -> {
                v_2.I0(scope.g, scope.c.e, 16f, 4)
                v_2.J0(scope.d, scope.c.b, 16f, 4)
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            12 -> {
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                v_2.J0(scope.d, reference.b, 0f, 6)
                scope.b(A.a_2.f(scope.f, reference.d, 0f, 6, wrap))
                scope.a(e1.v_2(wrap))
            }
            // Case 14 makes the same four calls, with the last two swapped.
            13 -> {
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                v_2.J0(scope.d, reference.b, 0f, 6)
                v_2.J0(scope.f, reference.d, 0f, 6)
            }
            14 -> {
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                v_2.J0(scope.f, reference.d, 0f, 6)
                v_2.J0(scope.d, reference.b, 0f, 6)
            }
            // Makes the same calls as the else branch.
            15 -> {
                v_2.I0(scope.e, reference.c, 16f, 4)
                v_2.J0(scope.f, reference.d, 16f, 4)
            }
            16 -> {
                v_2.I0(scope.g, reference.c, 8f, 4)
                v_2.J0(scope.d, reference.b, 0f, 6)
                scope.b(A.a_2.f(scope.f, reference.d, 0f, 6, wrap))
            }
            17 -> {
                v_2.I0(scope.g, reference.e, 12f, 4)
                v_2.J0(scope.d, reference.b, 16f, 4)
                scope.b(A.a_2.f(scope.f, reference.d, 12f, 4, wrap))
            }
            18 -> {
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.J0(scope.d, reference.d, 16f, 4)
                scope.b(A.a_2.f(scope.f, scope.c.d, 16f, 4, wrap))
            }
            19 -> {
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                v_2.J0(scope.f, scope.c.d, 0f, 6)
            }
            20 -> {
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                v_2.J0(scope.d, reference.d, 16f, 4)
                scope.b(A.a_2.f(scope.f, scope.c.d, 16f, 4, wrap))
                scope.a(e1.v_2(wrap))
            }
            21 -> {
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                scope.a(A.a_2.f(scope.d, scope.c.b, 0f, 6, wrap))
            }
            22 -> {
                v_2.J0(scope.d, scope.c.b, 0f, 6)
                v_2.I0(scope.e, scope.c.c, 0f, 6)
                v_2.I0(scope.g, scope.c.e, 0f, 6)
                scope.b(A.a_2.f(scope.f, reference.b, 16f, 4, wrap))
            }
            23 -> {
                v_2.J0(scope.f, scope.c.d, 0f, 6)
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                scope.a(e1.v_2(wrap))
            }
            24 -> {
                v_2.J0(scope.d, scope.c.b, 0f, 6)
                v_2.I0(scope.e, reference.c, 0f, 6)
                v_2.I0(scope.g, reference.e, 0f, 6)
                scope.a(e1.v_2(wrap))
            }
            25 -> {
                v_2.I0(scope.e, scope.c.c, 0f, 6)
                v_2.I0(scope.g, scope.c.e, 0f, 6)
                v_2.J0(scope.d, reference.d, 0f, 6)
                v_2.J0(scope.f, scope.c.d, 0f, 6)
            }
            else -> {
                // Any caseIndex outside 0..25, negatives included, lands here and gets the same
                // calls as case 15.
                v_2.I0(scope.e, reference.c, 16f, 4)
                v_2.J0(scope.f, reference.d, 16f, 4)
            }
        }
    }
}
