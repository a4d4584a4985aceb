package icebreaker

import androidx.navigation.NavOptionsBuilder

/** Navigation options of the icebreaker route (DispatchLambda kind 5): opened once on top. */
object IcebreakerNavOptions {
    val icebreaker: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
