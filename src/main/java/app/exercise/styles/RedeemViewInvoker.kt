/*
 * Keeps every argument of ButtonBindingAdapters.RedeemView so that invoke, given only a Composer,
 * can call it again with the same data, colors and callbacks.
 */
package app.exercise.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData

internal class RedeemViewInvoker(
    private val redeemData: RedeemViewData,
    private val locale: String,
    private val timeZoneData: TimeZoneData,
    private val showError: Boolean,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onErrorAction: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    // Re-runs RedeemView with the captured arguments on recomposition.
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used: the stored changedFlags, with its lowest bit
        // set, goes through updateChangedFlags and is passed on instead.
        ButtonBindingAdapters.RedeemView(
            redeemData,
            locale,
            timeZoneData,
            showError,
            backgroundColor,
            contentColor,
            onPrimaryClick,
            onSecondaryClick,
            onErrorAction,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }

}
