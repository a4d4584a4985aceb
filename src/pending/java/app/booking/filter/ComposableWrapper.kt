/*
 * Replays one of three composables by storing its arguments in generic slots and casting them back
 * later. Each constructor writes a fixed tag into function and places its arguments into first
 * through fifth, longValue and the two flag fields. Render then branches on that tag and unpacks
 * the same slots in the order the target composable expects. Because the slots are typed Any?,
 * each constructor's slot layout must match the casts in Render, or a ClassCastException is thrown
 * when the content runs.
 */
package app.booking.filter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.style.ActionRowStyle
import app.ui2.DoubleHashUtils
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import workout.navigation.ButtonBindingAdapters

/**
 * Runs one of three composables again with the arguments of its first call.
 */
class ComposableWrapper : Function2<Composer, Int, Unit> {
    /**
     * The constructors set this to 0, 1 or 2. Render sends 0 to MapsContent, 1 to RedeemItem and
     * every other value to ActionRow.
     */
    val function: Int

    /**
     * What each slot means depends on the tag: first holds the Modifier for tags 0 and 1 but the
     * nullable title for tag 2.
     */
    val first: Any?

    val second: Any?

    val third: Any?

    val fourth: Any?

    val fifth: Any?

    val longValue: Long

    /**
     * The caller's change bits are stored once. Every Render passes them through
     * updateChangedFlags with bit 0 set, which Compose reads as a forced recomposition, so a
     * stored 6 is sent as 7.
     */
    val changedFlags: Int

    val defaultFlags: Int

    constructor(
        data: RedeemViewData,
        text: String,
        timeZoneData: TimeZoneData,
        modifier: Modifier,
        longValue: Long,
        onAction: Function1<String, Unit>,
        changed: Int,
        default: Int
    ) : super() {
        // Tag 1 stores the Modifier in first and the view data in second, not in parameter order,
        // so Render's tag 1 branch reads second before first to restore the composable's order.
        this.function = 1
        this.second = data
        this.third = text
        this.fourth = timeZoneData
        this.first = modifier
        this.longValue = longValue
        this.fifth = onAction
        this.changedFlags = changed
        this.defaultFlags = default
    }

    constructor(
        modifier: Modifier,
        firstMap: Map<*, *>,
        secondMap: Map<*, *>,
        longValue: Long,
        firstContent: Function2<Composer, Int, Unit>,
        secondContent: Function2<Composer, Int, Unit>,
        changed: Int,
        default: Int
    ) : super() {
        this.function = 0
        this.first = modifier
        this.second = firstMap
        this.third = secondMap
        this.longValue = longValue
        this.fourth = firstContent
        this.fifth = secondContent
        this.changedFlags = changed
        this.defaultFlags = default
    }

    constructor(
        title: String?,
        subtitle: String?,
        longValue: Long,
        onClick: Function0<Unit>,
        onAction: Function1<String, Unit>,
        style: ActionRowStyle,
        changed: Int,
        default: Int
    ) : super() {
        // Title and subtitle may be null; Render casts them back to String?, so null passes
        // through to ActionRow without failing the cast.
        this.function = 2
        this.first = title
        this.second = subtitle
        this.longValue = longValue
        this.third = onClick
        this.fourth = onAction
        this.fifth = style
        this.changedFlags = changed
        this.defaultFlags = default
    }

    fun Render(composer: Composer, changed: Int) = when (this.function) {
        0 -> {
            DoubleHashUtils.MapsContent(
                this.first as Modifier,
                this.second as Map<*, *>,
                this.third as Map<*, *>,
                this.longValue,
                this.fourth as Function2<Composer, Int, Unit>,
                this.fifth as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(this.changedFlags or 1),
                this.defaultFlags
            )
        }
        1 -> {
            ButtonBindingAdapters.RedeemItem(
                this.second as RedeemViewData,
                this.third as String,
                this.fourth as TimeZoneData,
                this.first as Modifier,
                this.longValue,
                this.fifth as Function1<String, Unit>,
                composer,
                updateChangedFlags(this.changedFlags or 1),
                this.defaultFlags
            )
        }
        else -> {
            ButtonBindingAdapters.ActionRow(
                this.first as String?,
                this.second as String?,
                this.longValue,
                this.third as Function0<Unit>,
                this.fourth as Function1<String, Unit>,
                this.fifth as ActionRowStyle,
                composer,
                updateChangedFlags(this.changedFlags or 1),
                this.defaultFlags
            )
        }
    }

    /**
     * Satisfies Function2 so the wrapper can be passed wherever a (Composer, Int) -> Unit is
     * expected; both arguments go straight to Render.
     */
    override fun invoke(p1: Composer, p2: Int) =
        Render(p1, p2)
}
