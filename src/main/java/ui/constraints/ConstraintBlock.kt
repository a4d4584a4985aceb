package ui.constraints

object ConstraintBlock : (e1.g_2) -> Unit {

    /**
     * Pairs e with parent.c and f with parent.d, each with 0.0f and 6.
     */
    override fun invoke(constrainScope: e1.g_2) {
        val parent = constrainScope.c
        yh.v_2.I0(constrainScope.e, parent.c, 0.0f, 6)
        yh.v_2.J0(constrainScope.f, parent.d, 0.0f, 6)
    }
}
