/*
 * Stores WeightCard's arguments so the card can be invoked again through the Function2<Composer?,
 * Int, Unit> shape. invoke casts the card lambda to that shape and forwards both arguments.
 */
package app.home.section2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlin.jvm.functions.Function2

/**
 * Restart lambda that invokes [WeightCard] again.
 *
 * Params:
 * - weightText: String
 * - weight: Double
 * - settings: RegionalConfigurationDataSettings
 * - onClick: () -> Unit
 * - enabled: Boolean
 * - changedFlags: Int
 */
class WeightCardContent(
    private val weightText: String,
    private val weight: Double,
    private val settings: RegionalConfigurationDataSettings,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) = (card as Function2<Composer?, Int, Unit>).invoke(composer, changed)

    /**
     * The stored changed flags get their lowest bit set before WeightCard runs, and weightText is
     * passed as the card's name argument.
     */
    private val card: @Composable () -> Unit = {
        updateChangedFlags(changedFlags or 1)
        WeightCard(weightText, weight, settings, onClick, enabled)
    }
}
