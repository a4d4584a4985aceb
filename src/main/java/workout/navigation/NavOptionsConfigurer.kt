/*
 * Applies navigation options to a builder received as Any?, choosing what to do from the mode it
 * was built with. The companion object holds one shared instance per mode.
 */
package workout.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavOptionsConfigurer(val mode: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (mode) {
            // The caller must pass a PopUpToBuilder in this mode, or the cast throws.
            POP_UP_TO_CLEARER -> (obj as PopUpToBuilder).inclusive = true
            NAVIGATE_WITH_CLEAR -> (obj as NavOptionsBuilder).apply {
                // Removes entries up to and including the list route, reusing the mode 0 instance
                // to set inclusive.
                popUpTo(WorkoutNavRoutes.list.route, popUpToInclusive)
                launchSingleTop = true
            }
            else -> Unit
        }
    }

    companion object {
        const val POP_UP_TO_CLEARER      = 0
        const val NAVIGATE_WITH_CLEAR    = 1
        const val STRING_IDENTITY        = 2
        const val STRING_IDENTITY_DEFAULT = 3

        val popUpToInclusive = NavOptionsConfigurer(POP_UP_TO_CLEARER)
        val navigateWithClear = NavOptionsConfigurer(NAVIGATE_WITH_CLEAR)
        val stringIdentity = NavOptionsConfigurer(STRING_IDENTITY)
        val stringIdentityDefault = NavOptionsConfigurer(STRING_IDENTITY_DEFAULT)
    }
}
