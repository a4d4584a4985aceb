package app.home.section

import com.zalnerix.common.entities.uimodel.customapp.HomeActions

/**
 * Follows a training section button's link: TRAINING_ASSIGN runs the first callback (self-assigned
 * training), TRAINING_CREATE_WORKOUT the second (create a workout); a null or any other action does
 * nothing.
 */
fun buttonLink(action: HomeActions?, onFirst: () -> Unit, onSecond: () -> Unit) {
    when (action) {
        HomeActions.TRAINING_ASSIGN -> onFirst.invoke()
        HomeActions.TRAINING_CREATE_WORKOUT -> onSecond.invoke()
        else -> {}
    }
}
