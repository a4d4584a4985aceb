/*
 * Calls linkTo twice, linking two scope members to members of constrainScope.c.
 */
package ui.constraints

object ConstraintBlock : (e1.g_2) -> Unit {

    override fun invoke(constrainScope: e1.g_2) {
        val parent = constrainScope.c
        constrainScope.e.linkTo(parent.c)
        constrainScope.f.linkTo(parent.d)
    }
}
