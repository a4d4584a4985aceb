/*
 * Wraps the man's and woman's body graph layouts for Compose. Each function inflates its layout in
 * AndroidView's factory, binds the reading with WeightGraphViewBinder (type 0 or 1) and hands the
 * root to Compose.
 */
package bodygraph

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.health.databinding.LayoutPersonWomanWeightPartDataGraphBinding
import com.zalnerix.health.databinding.PersonManWeightPartDataGraphBinding
import weight.graph.WeightGraphInflater
import weight.graph.WeightGraphViewBinder

/** The man's body graph of a pro reading: person_man_weight_part_data_graph bound by WeightGraphViewBinder (type 0). */
@Composable
fun PersonManGraph(modifier: Modifier, tintColor: Color, weightData: WeightDataPro, settings: RegionalConfigurationDataSettings) {
    // Binding happens only in the factory, which AndroidView runs when it creates the view; later
    // arguments are not applied to a view already created.
    AndroidView({ context ->
        val binding = PersonManWeightPartDataGraphBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        WeightGraphViewBinder(tintColor, weightData, settings, 0)(binding)
        binding.root
    }, modifier)
}

/** The woman's body graph: WeightGraphInflater's layout bound by WeightGraphViewBinder (type 1). */
@Composable
fun PersonWomanGraph(modifier: Modifier, tintColor: Color, weightData: WeightDataPro, settings: RegionalConfigurationDataSettings) {
    AndroidView({ context ->
        val binding = WeightGraphInflater()(LayoutInflater.from(context), FrameLayout(context), false) as LayoutPersonWomanWeightPartDataGraphBinding
        WeightGraphViewBinder(tintColor, weightData, settings, 1)(binding)
        binding.root
    }, modifier)
}
