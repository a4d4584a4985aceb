package app.navigation2

/** A destination's entry of a compose nav host, whose arguments RouteContent reads. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
