/*
 * Route to an editable program event. The ProgramEditableEventData goes as the one parcelable
 * argument "eventData", which createRoute passes to buildRoute.
 */
package workout

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument
import ui.workout2.ProgramEditableEventData

/** An editable event of a program (DispatchLambda's other kinds). */
object ProgramEditableRoutes {
    object Event : NavRoute(4, "programEditableEvent", listOf(RouteArgument("eventData", ParcelableNavType(ProgramEditableEventData::class.java)))) {
        fun createRoute(eventData: ProgramEditableEventData): String = buildRoute(eventData)
    }
}
