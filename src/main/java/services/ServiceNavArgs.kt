/*
 * Navigation route for one service of a category. ServiceItem carries the chosen
 * ServiceIntoCategoryDto as its parcelable argument "service", and createRoute builds the route
 * string from it.
 */
package services

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto

/** A service of a category (DispatchLambda kind 9). */
object ServiceNavArgs {
    object ServiceItem : NavRoute(4, "serviceItem", listOf(RouteArgument("service", ParcelableNavType(ServiceIntoCategoryDto::class.java)))) {
        fun createRoute(service: ServiceIntoCategoryDto): String = buildRoute(service)
    }
}
