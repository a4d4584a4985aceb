package chat

import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

/** The chat with the professionals of a category (DispatchLambda kind 3). */
object ChatNavArgs {
    object ProfessionalChat : NavRoute(4, "professionalChat", listOf(RouteArgument("category", ParcelableNavType(ProfessionalCategory::class.java)))) {
        fun createRoute(category: ProfessionalCategory): String = buildRoute(category)
    }
}
