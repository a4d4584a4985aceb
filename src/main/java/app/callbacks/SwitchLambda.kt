package app.callbacks

import androidx.navigation.NavArgumentBuilder
import app.navigation.RouteArgument

/**
 * R8 merge of small lambdas, by kind; only the kinds of callers in the build are here: 29 NavRoute's
 * argument set-up (the route argument's type on the navigation argument builder).
 */
class SwitchLambda(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            29 -> (value as NavArgumentBuilder).type = (target as RouteArgument).navType
        }
    }
}
