/*
 * Holds navigation-option blocks whose invoke casts its untyped argument by kind. A caller must
 * pass a PopUpToBuilder for kinds 0, 2 and 4 and a NavOptionsBuilder for other kinds, or a
 * ClassCastException follows. Each odd-kind block passes an even-kind companion instance as its
 * popUpTo block.
 */
package app.workout

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/** Navigation option blocks: even kinds make popUpTo inclusive, odd kinds pop up to a workout destination as single top. */
class NavOptionsConfigurer(private val kind: Int) : (Any?) -> Unit {

    fun configurePopUp(builder: PopUpToBuilder) {
        builder.inclusive = true
    }

    fun navigateTo(builder: NavOptionsBuilder) {
        when (kind) {
            1 -> {
                builder.popUpTo(WorkoutDestination.workoutDetail.route, workoutDetailOptions)
                builder.launchSingleTop = true
            }

            3 -> {
                builder.popUpTo(WorkoutDestination.exercise.route, exerciseOptions)
                builder.launchSingleTop = true
            }

            else -> {
                // Kind 5 and any other unlisted kind land here. For example, closeOptions pops to
                // the summary route, and summaryOptions (kind 4) then makes that pop inclusive.
                builder.popUpTo(WorkoutDestination.summary.route, summaryOptions)
                builder.launchSingleTop = true
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0, 2, 4 -> configurePopUp(p1 as PopUpToBuilder)

            else -> navigateTo(p1 as NavOptionsBuilder)
        }
    }

    companion object {
        @JvmField
        val workoutDetailOptions = NavOptionsConfigurer(0)
        @JvmField
        val workoutListOptions = NavOptionsConfigurer(1)
        @JvmField
        val exerciseOptions = NavOptionsConfigurer(2)
        @JvmField
        val popUpOptions = NavOptionsConfigurer(3)
        @JvmField
        val summaryOptions = NavOptionsConfigurer(4)
        @JvmField
        val closeOptions = NavOptionsConfigurer(5)
    }
}
