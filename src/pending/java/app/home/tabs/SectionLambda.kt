/*
 * Stores the arguments of one composable call and replays it when invoked with a Composer. Kind
 * chooses the call: 0 for showIntensityRow, 1 for selectionList, 2 for iconInfoRow, and 3 or any
 * other value for two further functions. The slots first to sixth are untyped, and each kind casts
 * them to what its callee expects. A constructor must therefore fill them in that kind's layout,
 * or invoke throws ClassCastException. Each replay passes the stored flags rather than the changed
 * value handed to invoke.
 */
package app.home.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bindings.ViewBindings
import app.diet.HomeDietViewModel
import app.graphics.ImageAsset
import app.ui3.AppHelpersKt
import app.style.ItemStyle
import workout.navigation.ButtonBindingAdapters
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 matches the Function2 interface, which takes a Composer and an Int.
 */
class SectionLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Fixed at construction; selects the branch in invoke and thereby the expected type of every
     * slot.
     */
    val kind: Int
    val first: Any?
    val color: Long
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val changedFlags: Int
    /**
     * changedFlags and defaultFlags are forwarded to the callee on every replay, with bit 0 of
     * changedFlags forced on.
     */
    val defaultFlags: Int

    constructor(
        section: HomeTabSection,
        color: Long,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        action: Function0<*>,
        viewModel: HomeDietViewModel,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        // Kind 3 puts the section first, the three callbacks in second to fourth, the action in
        // fifth and the view model in sixth, matching the casts in branch 3.
        kind = 3
        first = section
        this.color = color
        second = firstCallback
        third = secondCallback
        fourth = thirdCallback
        fifth = action
        sixth = viewModel
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The caller supplies kind. sixth comes before fifth in the parameter list, mirroring kinds 0
     * and 2, whose callees take sixth's value before fifth's.
     */
    constructor(
        modifier: Modifier,
        second: Any?,
        third: Any?,
        fourth: Any?,
        color: Long,
        sixth: Any?,
        fifth: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        first = modifier
        this.second = second
        this.third = third
        this.fourth = fourth
        this.color = color
        this.sixth = sixth
        this.fifth = fifth
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier,
        firstText: String,
        secondText: String,
        thirdText: String,
        color: Long,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        // Kind 4 stores the three texts in second to fourth and the two actions in fifth then
        // sixth, the order its callee receives them.
        kind = 4
        first = modifier
        second = firstText
        third = secondText
        fourth = thirdText
        this.color = color
        fifth = firstAction
        sixth = secondAction
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    // Re-runs the captured composable call with the stored arguments and flags.
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument isn't used; only the stored flags reach the callee.
        when (kind) {
            0 -> {
                // sixth is cast to a nullable Int here, so this kind allows a null in that slot.
                AppHelpersKt.showIntensityRow(
                    first as Modifier,
                    second as String,
                    third as String,
                    fourth as String,
                    color,
                    sixth as Int?,
                    fifth as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }

            1 -> {
                // third is passed through uncast, while second and fourth must both be
                // one-argument functions.
                ViewBindings.selectionList(
                    first as Modifier,
                    second as (Any?) -> Unit,
                    third,
                    fourth as (Any?) -> Unit,
                    color,
                    sixth as List<Nothing>,
                    fifth as ItemStyle,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }

            2 -> {
                ButtonBindingAdapters.iconInfoRow(
                    first as Modifier,
                    second as String,
                    third as String,
                    fourth as String,
                    color,
                    sixth as ImageAsset,
                    fifth as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }

            3 -> {
                com.bumptech.glide.d_2.x(
                    first as HomeTabSection,
                    color,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    fifth as () -> Unit,
                    sixth as HomeDietViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }

            else -> {
                com.bumptech.glide.c_2.U(
                    first as Modifier,
                    second as String,
                    third as String,
                    fourth as String,
                    color,
                    fifth as () -> Unit,
                    sixth as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
        }
    }
}
