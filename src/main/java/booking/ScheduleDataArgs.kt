/*
 * Declares two navigation routes that each carry one parcelable argument under a fixed name:
 * scheduleData for the detail route, otherAssistantsData for the other assistants route.
 */
package booking

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData

/** Booking routes that DispatchLambda opens: a schedule's detail (kind 1) and its other assistants (kind 2). */
object ScheduleDataArgs {
    object ScheduleDetail : NavRoute(4, "scheduleDetail", listOf(RouteArgument("scheduleData", ParcelableNavType(ScheduleData::class.java)))) {
        /**
         * Builds the route string through buildRoute with the one argument this route declares.
         */
        fun createRoute(scheduleData: ScheduleData): String = buildRoute(scheduleData)
    }

    object OtherAssistants : NavRoute(4, "otherAssistants", listOf(RouteArgument("otherAssistantsData", ParcelableNavType(OtherAssistantsData::class.java)))) {
        fun createRoute(otherAssistantsData: OtherAssistantsData): String = buildRoute(otherAssistantsData)
    }
}
