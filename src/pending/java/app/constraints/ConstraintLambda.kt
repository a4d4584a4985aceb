/*
 * Applies one of twenty-six constraint recipes, or a fallback, to the scope it is invoked with.
 * The recipe is picked by caseIndex, which is fixed when the object is built. Each recipe calls
 * linkTo on members of the scope, targeting either the stored reference or scope.c, sometimes with
 * a Dp margin. Some recipes also pass the result of A.a_2.f or e1.v_2 to scope.a or scope.b. No
 * state is kept between calls, so one instance can be invoked any number of times with the same
 * effect on an equivalent scope.
 */
package app.constraints

import yh.v_2

// Constraint block for one of several layout references, chosen by caseIndex.
class ConstraintLambda(val reference: e1.h_2, val caseIndex: Int) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<e1.g_2, Unit> {
    
    override fun invoke(scope: e1.g_2) {
        // wrap is built once per call and shared by whichever branch runs, so every A.a_2.f and
        // e1.v_2 call in this invocation receives the same object.
        val wrap = e1.t_2.A
        // Indices 0 to 25 each have their own branch, and branches do not fall through. Any other
        // value, negative ones included, lands in else, which makes the same two calls as case 15.
        when (caseIndex) {
            0 -> {
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                // Cases 0 and 21 are identical. They are the only branches that hand an A.a_2.f
                // result to scope.a rather than scope.b, and they build it from scope.d instead of
                // scope.f.
                scope.a(A.a_2.f(scope.d, scope.c.b, 0f, 6, wrap))
            }
            // Case 1 links everything to scope.c except scope.d, which goes to reference.d. Case
            // 25 makes the same four calls with the last two swapped.
            1 -> {
                scope.e.linkTo(scope.c.c)
                scope.g.linkTo(scope.c.e)
                scope.f.linkTo(scope.c.d)
                scope.d.linkTo(reference.d)
            }
            2 -> {
                scope.e.linkTo(reference.c, androidx.compose.ui.unit.Dp(8f))
                scope.g.linkTo(reference.e)
                scope.d.linkTo(reference.b)
                // In every A.a_2.f call in this file, a third argument of 0f comes with 6 and a
                // nonzero one comes with 4.
                scope.b(A.a_2.f(scope.f, reference.d, 0f, 6, wrap))
                // Cases 2, 5, 9, 12, 20, 23 and 24 each pass e1.v_2(wrap) to scope.a.
                scope.a(e1.v_2(wrap))
            }
            3 -> {
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                scope.d.linkTo(reference.d, androidx.compose.ui.unit.Dp(8f))
                // Case 18 differs from this case by leaving out the scope.g link and using 16 Dp
                // instead of 8 on the scope.d link. Both cases hand scope.c.d, not the reference,
                // to A.a_2.f with 16f.
                scope.b(A.a_2.f(scope.f, scope.c.d, 16f, 4, wrap))
            }
            4 -> {
                scope.e.linkTo(reference.e, androidx.compose.ui.unit.Dp(20f))
                scope.d.linkTo(reference.b)
                scope.b(A.a_2.f(scope.f, reference.d, 16f, 4, wrap))
            }
            5 -> {
                // Case 5 uses 13 for all three margins and for the A.a_2.f argument, as case 9
                // does with 12. Changing the spacing therefore means editing four values in the
                // branch.
                scope.e.linkTo(reference.c, androidx.compose.ui.unit.Dp(13f))
                scope.g.linkTo(reference.e, androidx.compose.ui.unit.Dp(13f))
                scope.d.linkTo(reference.b, androidx.compose.ui.unit.Dp(13f))
                scope.b(A.a_2.f(scope.f, reference.d, 13f, 4, wrap))
                scope.a(e1.v_2(wrap))
            }
            6 -> {
                // Cases 6 and 10 are identical, and so are cases 7, 8 and 11. All five link
                // scope.d to scope.c.b at 16 Dp and pass reference.b with 24f.
                scope.e.linkTo(scope.c.c, androidx.compose.ui.unit.Dp(16f))
                scope.d.linkTo(scope.c.b, androidx.compose.ui.unit.Dp(16f))
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            7 -> {
                scope.g.linkTo(scope.c.e, androidx.compose.ui.unit.Dp(16f))
                scope.d.linkTo(scope.c.b, androidx.compose.ui.unit.Dp(16f))
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            8 -> {
                scope.g.linkTo(scope.c.e, androidx.compose.ui.unit.Dp(16f))
                scope.d.linkTo(scope.c.b, androidx.compose.ui.unit.Dp(16f))
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            9 -> {
                scope.e.linkTo(reference.c, androidx.compose.ui.unit.Dp(12f))
                scope.g.linkTo(reference.e, androidx.compose.ui.unit.Dp(12f))
                scope.d.linkTo(reference.b, androidx.compose.ui.unit.Dp(12f))
                scope.b(A.a_2.f(scope.f, reference.d, 12f, 4, wrap))
                scope.a(e1.v_2(wrap))
            }
            10 -> {
                scope.e.linkTo(scope.c.c, androidx.compose.ui.unit.Dp(16f))
                scope.d.linkTo(scope.c.b, androidx.compose.ui.unit.Dp(16f))
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            11 -> {
                scope.g.linkTo(scope.c.e, androidx.compose.ui.unit.Dp(16f))
                scope.d.linkTo(scope.c.b, androidx.compose.ui.unit.Dp(16f))
                scope.b(A.a_2.f(scope.f, reference.b, 24f, 4, wrap))
            }
            12 -> {
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                scope.d.linkTo(reference.b)
                scope.b(A.a_2.f(scope.f, reference.d, 0f, 6, wrap))
                scope.a(e1.v_2(wrap))
            }
            13 -> {
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                scope.d.linkTo(reference.b)
                // Case 14 makes the same four reference links as this case; only the order of the
                // last two differs.
                scope.f.linkTo(reference.d)
            }
            14 -> {
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                scope.f.linkTo(reference.d)
                scope.d.linkTo(reference.b)
            }
            15 -> {
                scope.e.linkTo(reference.c, androidx.compose.ui.unit.Dp(16f))
                // Case 15 matches the else branch call for call.
                scope.f.linkTo(reference.d, androidx.compose.ui.unit.Dp(16f))
            }
            16 -> {
                // Only case 16 links scope.g to reference.c. Every other scope.g link targets
                // reference.e or scope.c.e.
                scope.g.linkTo(reference.c, androidx.compose.ui.unit.Dp(8f))
                scope.d.linkTo(reference.b)
                scope.b(A.a_2.f(scope.f, reference.d, 0f, 6, wrap))
            }
            17 -> {
                scope.g.linkTo(reference.e, androidx.compose.ui.unit.Dp(12f))
                // Unlike case 9, case 17 mixes a 12 Dp link with a 16 Dp one while still passing
                // 12f to A.a_2.f.
                scope.d.linkTo(reference.b, androidx.compose.ui.unit.Dp(16f))
                scope.b(A.a_2.f(scope.f, reference.d, 12f, 4, wrap))
            }
            18 -> {
                scope.e.linkTo(reference.c)
                scope.d.linkTo(reference.d, androidx.compose.ui.unit.Dp(16f))
                scope.b(A.a_2.f(scope.f, scope.c.d, 16f, 4, wrap))
            }
            19 -> {
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                scope.f.linkTo(scope.c.d)
            }
            20 -> {
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                scope.d.linkTo(reference.d, androidx.compose.ui.unit.Dp(16f))
                scope.b(A.a_2.f(scope.f, scope.c.d, 16f, 4, wrap))
                scope.a(e1.v_2(wrap))
            }
            21 -> {
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                scope.a(A.a_2.f(scope.d, scope.c.b, 0f, 6, wrap))
            }
            22 -> {
                scope.d.linkTo(scope.c.b)
                scope.e.linkTo(scope.c.c)
                scope.g.linkTo(scope.c.e)
                // Case 22 is the only branch that pairs reference.b with 16f. The other
                // reference.b calls use 24f.
                scope.b(A.a_2.f(scope.f, reference.b, 16f, 4, wrap))
            }
            23 -> {
                scope.f.linkTo(scope.c.d)
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                // Case 23 makes the same three links as case 19, reordered, and adds the e1.v_2
                // call.
                scope.a(e1.v_2(wrap))
            }
            24 -> {
                scope.d.linkTo(scope.c.b)
                scope.e.linkTo(reference.c)
                scope.g.linkTo(reference.e)
                scope.a(e1.v_2(wrap))
            }
            25 -> {
                scope.e.linkTo(scope.c.c)
                scope.g.linkTo(scope.c.e)
                scope.d.linkTo(reference.d)
                scope.f.linkTo(scope.c.d)
            }
            else -> {
                // Reached for any caseIndex outside 0 to 25.
                scope.e.linkTo(reference.c, androidx.compose.ui.unit.Dp(16f))
                scope.f.linkTo(reference.d, androidx.compose.ui.unit.Dp(16f))
            }
        }
    }
}
