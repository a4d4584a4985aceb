package app.nav.graph

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options applied when navigating to a destination.
 */
object NavActions {

    /**
     * Pops the back stack up to and including [IcebreakerNavTags.initTag]
     * and keeps a single instance of the destination on top.
     */
    val NavigateHome: NavOptionsBuilder.() -> Unit = {
        popUpTo(IcebreakerNavTags.initTag.uriPattern) { inclusive = true }
        launchSingleTop = true
    }

    /**
     * Pops the back stack up to and including [IcebreakerNavTags.initConfigTag]
     * and keeps a single instance of the destination on top.
     */
    val NavigateSettings: NavOptionsBuilder.() -> Unit = {
        popUpTo(IcebreakerNavTags.initConfigTag.uriPattern) { inclusive = true }
        launchSingleTop = true
    }
}
