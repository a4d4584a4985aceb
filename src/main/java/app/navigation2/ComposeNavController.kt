package app.navigation2

/** The nav controller of a compose nav host (RouteContent, DispatchLambda, WorkoutEventLambda navigate with it). */
typealias ComposeNavController = androidx.navigation.NavHostController
