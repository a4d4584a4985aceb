package app.category

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument

/** The route of a category (WorkoutEventLambda kind 3). */
object CategoryRoutes {
    val categoryRoute = NavRoute(4, "category", listOf(RouteArgument("category", ParcelableNavType(CategoryArgs::class.java))))
}
