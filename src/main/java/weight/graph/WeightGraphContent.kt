/*
 * Builds the weight body graph as a composable lambda that captures its arguments and, only when
 * composed, calls PersonManGraph or PersonWomanGraph with the same four values.
 */
package weight.graph

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import bodygraph.PersonManGraph
import bodygraph.PersonWomanGraph
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

// Type 0 shows the man graph, any other type the woman graph.
fun WeightGraphContent(
    modifier: Modifier,
    tintColor: Color,
    weightData: WeightDataPro,
    settings: RegionalConfigurationDataSettings,
    type: Int
): @Composable (() -> Unit) {
    // Returning a lambda lets the caller choose when to compose, but type is fixed when the lambda
    // is created.
    return {
        when (type) {
            0 -> PersonManGraph(
                modifier,
                tintColor,
                weightData,
                settings
            )
            else -> PersonWomanGraph(
                modifier,
                tintColor,
                weightData,
                settings
            )
        }
    }
}
