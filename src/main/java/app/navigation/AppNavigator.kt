package app.navigation

import androidx.navigation.NavController

/** The navigator that the regional settings screen (HomeScreenContent variant 3) hands its moves to. */
class AppNavigator(@JvmField val navController: NavController) {
    fun navigate(route: String) = navController.navigate(route)

    fun back() = navController.popBackStack()
}
