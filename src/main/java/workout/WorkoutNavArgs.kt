package workout

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument
import common.time.TimeHms
import time.TimeValue

/** A workout's rest time (DispatchLambda kind 12), under the key and type the rest-time screen reads (the JSON of its hours, minutes and seconds). */
object WorkoutNavArgs {
    object RestTime : NavRoute(4, "restTime", listOf(RouteArgument("restTime", ParcelableNavType(TimeHms::class.java)))) {
        fun createRoute(restTime: TimeValue): String = buildRoute(restTime)
    }
}
