package health

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui5.WeightDetailsFragmentArgs
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.health.ui.fragments.WeightDetailsScreen

/**
 * Screens of the health and workout details as the shared content lambda calls them with the composer in
 * hand: weightDetailsScreen the details of one weighing (WeightDetailsScreen: back through onBack, the filter
 * through onFilter), infoRow a detail row (its label, then its value and unit).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object EventLogger {
    fun weightDetailsScreen(weightData: WeightData?, modifier: Modifier?, onFilter: () -> Unit, onDone: () -> Unit, onBack: () -> Unit,
                            composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            WeightDetailsScreen(WeightDetailsFragmentArgs(weightData, null), stringResource(R.string.fragment_weigh_details_bebida_tooltip_text),
                onFilter, onBack)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    fun infoRow(modifier: Modifier, value: String, label: String, unit: String, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier.fillMaxWidth()) {
                Text(label, Modifier.weight(1f))
                Text(if (unit.isEmpty()) value else "$value $unit")
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
