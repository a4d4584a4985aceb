/*
 * Stores every argument of one of two composable calls so that the call can be replayed later as a
 * Function2<Composer, Int, Unit>. Each secondary constructor sets a kind and packs its own
 * arguments into shared generic fields (payload, extra1 to extra3). invoke switches on kind, casts
 * those fields back to their real types and forwards everything together with the given Composer.
 * The flags argument of invoke is not read; the stored changed values are used instead.
 */
package app.mapping

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.uimodel.profile.AppFitData
import workout.navigation.ButtonBindingAdapters

/**
 * Private, so only the two constructors below can set kind, which keeps kind in step with what
 * payload and the extra fields hold.
 */
class ProfileWeightLambda private constructor(
    val kind: Int,
    val title: String?,
    val visible: Boolean,
    val checked: Boolean,
    val items: List<*>?,
    val subtitle: String?,
    val onValueChange: ((Any?) -> Unit)?,
    val onPrimaryAction: (() -> Unit)?,
    val onSecondaryAction: (() -> Unit)?,
    val onTertiaryAction: (() -> Unit)?,
    val startTime: Long,
    val endTime: Long,
    val expanded: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
    val payload: Any?,
    val extra1: Any?,
    val extra2: Any?,
    val extra3: Any?
) : Function2<Composer, Int, Unit> {
    /**
     * Kind 0: payload holds the CurrentWeightData, extra1 and extra2 hold strings, and extra3
     * holds the AppFitData, in that order.
     */
    constructor(
        startTime: Long,
        endTime: Long,
        visible: Boolean,
        currentWeight: CurrentWeightData?,
        title: String?,
        items: List<*>?,
        appFitData: AppFitData?,
        checked: Boolean,
        subtitle: String?,
        expanded: Boolean,
        extra1: String?,
        extra2: String?,
        onValueChange: ((Any?) -> Unit)?,
        onPrimaryAction: (() -> Unit)?,
        onSecondaryAction: (() -> Unit)?,
        onTertiaryAction: (() -> Unit)?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        0, title, visible, checked, items, subtitle, onValueChange, onPrimaryAction, onSecondaryAction, onTertiaryAction,
        startTime, endTime, expanded, changed, changed1, defaults, currentWeight, extra1, extra2, appFitData
    )

    /**
     * Kind 1: payload holds the TimeZoneData, and extra1 to extra3 hold three more click
     * callbacks.
     */
    constructor(
        title: String?,
        visible: Boolean,
        checked: Boolean,
        items: List<*>?,
        subtitle: String?,
        timeZone: TimeZoneData?,
        onValueChange: ((Any?) -> Unit)?,
        onPrimaryAction: (() -> Unit)?,
        onSecondaryAction: (() -> Unit)?,
        onTertiaryAction: (() -> Unit)?,
        extra1: (() -> Unit)?,
        extra2: (() -> Unit)?,
        extra3: (() -> Unit)?,
        startTime: Long,
        endTime: Long,
        expanded: Boolean,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        1, title, visible, checked, items, subtitle, onValueChange, onPrimaryAction, onSecondaryAction, onTertiaryAction,
        startTime, endTime, expanded, changed, changed1, defaults, timeZone, extra1, extra2, extra3
    )

    /**
     * Must undo exactly the packing done by the matching constructor; if the field order differs,
     * the casts below fail only at run time with a ClassCastException.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The first mask is ORed with 1 before updateChangedFlags, so a stored 6 (0b110)
                // is passed on as 7 (0b111), while changed1 and defaults are passed on as stored.
                ButtonBindingAdapters.CurrentWeightSection(
                    startTime, endTime, visible, payload as CurrentWeightData?, title, items, extra3 as AppFitData?,
                    checked, subtitle, expanded, extra1 as String?, extra2 as String?, onValueChange,
                    onPrimaryAction, onSecondaryAction, onTertiaryAction, composer,
                    updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
                )
                return
            }
            else -> {
                // Same replay for kind 1, calling K with the time zone taken back out of payload;
                // each callback cast checks only that the value is a zero-argument function, not
                // what it returns.
                @Suppress("UNCHECKED_CAST")
                com.bumptech.glide.e_2.K(
                    title, visible, checked, items, subtitle, payload as TimeZoneData?, onValueChange,
                    onPrimaryAction, onSecondaryAction, onTertiaryAction, extra1 as (() -> Unit)?,
                    extra2 as (() -> Unit)?, extra3 as (() -> Unit)?, startTime, endTime, expanded, composer,
                    updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
                )
                return
            }
        }
    }
}
