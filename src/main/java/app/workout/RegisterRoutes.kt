package app.workout

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument

/** The sign-up form's route, under the key its destination (RouteContent 7) reads. */
object RegisterRoutes {
    val registerRoute = NavRoute(4, "register", listOf(RouteArgument("dataToRegister", ParcelableNavType(DataToRegister::class.java))))
}
