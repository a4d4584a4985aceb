/*
 * Hosts many composable content bodies in one three-argument function object: [switchId], fixed by
 * the constructor, picks which body [invoke] runs, and the three captured values hold whatever
 * that body needs. [invoke] casts its arguments and sends each id to one of four helpers, and each
 * helper branches on [switchId] again. The bodies show navigation destination screens, padded
 * scaffold content, dropdown or sheet menus, lazy-list items, a menu icon and a text. They share
 * one Compose pattern: a change-bit skip check, remembered callbacks held in replace groups, and
 * layout nodes that are started, given their measure policy, locals, key hash and modifier, and
 * then ended. Which constructor filled the captured fields decides what each cast in a branch will
 * find.
 */
package app.home.ui

import accountdata.AccountOption
import accountmodel.AccountModel
import accountnav.AccountLambda
import accountnav.AccountOptionLambda
import actions.ContextActionLambda
import actions.ContextLambda
import actions.NavigationLambda
import actionsdata.ActionModel
import activityactions.ActivityLambda
import android.app.Activity
import android.content.Context
import backdata.BackModel
import base.BaseScreens
import booking.OtherAssistantsViewModel
import bookingui.BookingUi
import callbacks.EntryClickLambda
import clicks.ClickLambda
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.home.HomeActivity
import composables.EntryLambda
import composables.ViewModelResolver
import container.Container
import dialogactions.DialogActionLambda
import dividers.Dividers
import extras.Extras
import graphics.Color
import graphics.Shapes
import hash.KeyHash
import holders.ValueLambda
import app.home3.HomeUiState
import injection.KoinGlobal
import items.ItemListLambda
import kit.Kit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScope
import layout.PaddingValues
import listdata.ListData
import material.IconViews
import material.MenuItems
import material.Texts
import menu.MenuItem
import messages.MessageType
import navactions.NavigationActionLambda
import navback.BackLambda
import navflow.NavigationContextLambda
import app.navigation2.BackStackEntry
import navigation.NavController
import navroutes.RouteLambda
import node.NodeSetters
import options.SheetOption
import owners.LocalOwners
import polls.PollModel
import profile.ProfileLambda
import profileactions.ProfileActionLambda
import profiledata.ProfileModel
import profileui.ProfileScreens
import programs.ProgramScreens
import runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.State
import screens.Screens
import search.SearchModel
import selection.SelectionLambda
import sheets.SheetState
import sheets.StateCallbacks
import shopsearch.ShopModel
import stateactions.StateLambda
import style.TextAlign
import support.LaunchScope
import support.Painters
import textlayout.TextLayoutLambda
import toolbar.ToolbarData
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import widgets.ProgramNavigationLambda
import widgets.Widgets
import androidx.lifecycle.ViewModel

/**
 * Several composable lambda bodies sharing one class; [switchId] selects which body runs.
 */
class ComposeContentLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Read in [invoke] and again inside the helper it calls, so one id must mean the same branch
     * in both places; ids 0 to 22 are listed, and any other value reaches the options-sheet branch
     * of drawDropdownMenuContent.
     */
    val switchId: Int
    /**
     * The three captured values have no fixed meaning; each branch casts them to the types it
     * expects, and a value of the wrong type throws ClassCastException only when that branch runs.
     */
    val capturedThrough0: Any?
    val capturedThrough1: Any?
    val capturedThrough2: Any?

    constructor(first: Any?, second: Any?, context: Context, switchId: Int) : super(3) {
        // Stores first in slot 0, second in slot 1 and the context in slot 2; a Context passed
        // third picks this overload over the all-Any one.
        this.switchId = switchId
        capturedThrough0 = first
        capturedThrough1 = second
        capturedThrough2 = context
    }

    /**
     * Unlike the first constructor, the second argument goes to slot 2 and the third to slot 1, so
     * callers must order arguments to match the casts of their branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, switchId: Int) : super(3) {
        this.switchId = switchId
        capturedThrough0 = first
        capturedThrough2 = second
        capturedThrough1 = third
    }

    /**
     * The callback fills slot 0, the second argument slot 1 and the first argument slot 2.
     */
    constructor(first: Any?, second: Any?, callback: () -> Unit, switchId: Int) : super(3) {
        this.switchId = switchId
        capturedThrough2 = first
        capturedThrough1 = second
        capturedThrough0 = callback
    }

    /**
     * The first argument goes to slot 1, the callback to slot 0 and the context to slot 2.
     */
    constructor(first: Any?, callback: () -> Unit, context: Context, switchId: Int) : super(3) {
        this.switchId = switchId
        capturedThrough1 = first
        capturedThrough0 = callback
        capturedThrough2 = context
    }

    /**
     * The first argument goes to slot 2, the callback to slot 0 and the second argument to slot 1.
     */
    constructor(first: Any?, callback: () -> Unit, second: Any?, switchId: Int) : super(3) {
        this.switchId = switchId
        capturedThrough2 = first
        capturedThrough0 = callback
        capturedThrough1 = second
    }

    /**
     * p1 is the scope or back-stack entry, p2 the composer and p3 the change bits as a Number. The
     * entry branches ignore p3. Arguments of the wrong type fail at the cast in the matching line.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (switchId) {
            0 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            1 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            // Ids 2, 5 and 12 all go to drawPaddedContent, which picks its own branch; 12 falls
            // into that method's last branch.
            2 -> this.drawPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            3 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            4 -> this.drawDropdownMenuContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            5 -> this.drawPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            // Ids 6, 8, 14, 16, 17 and 22 go to drawLazyItem; 22 falls into that method's last
            // branch.
            6 -> this.drawLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
            // Shows the captured string, limited to the line count held in the slot 2 state.
            7 -> {
                val composer = p2 as Composer
                val style = com.bumptech.glide.c_2.p0(composer)
                val maxLinesState = capturedThrough2 as MutableState
                // Reading the state during composition ties this text to it, so a new line count
                // recomposes only this body.
                val maxLines = (maxLinesState.getValue() as Number).toInt()
                val text = capturedThrough0 as String
                val composerImpl = composer as ComposerImpl
                // Opens a replace group that must be closed by the end(false) below before the
                // text is emitted.
                composerImpl.startReplaceGroup(735726888)
                val overflowState = capturedThrough1 as MutableState
                var onTextLayout = composerImpl.rememberedValue()
                // The layout callback is built only on first composition and is then reused. It
                // captures the two state objects, not their values, so it sees later writes
                // without being rebuilt.
                if (onTextLayout == ComposerDefaults.Empty) {
                    onTextLayout = TextLayoutLambda(overflowState, maxLinesState, 0)
                    composerImpl.updateRememberedValue(onTextLayout)
                }
                val textLayoutCallback = onTextLayout as (Any?) -> Unit
                composerImpl.end(false)
                Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0,
                    textLayoutCallback, style, composerImpl, 0, 196656, 22526)
            }
            8 -> this.drawLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
            9 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            // Draws one menu icon, tinted by whether its section is the selected one.
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Masking with 0x51 keeps three bits. For example, changed = 16 gives 16, so a
                // composer that can skip jumps to the group end. changed = 17 gives 17, so the
                // body always runs.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.canSkip()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val item = capturedThrough0 as MenuItem
                // The painter comes from the section of the captured item, so every section used
                // here must carry an icon resource.
                val painter = Painters.painter(item.section.resourceIcon, composer, 0)
                val composerImpl = composer as ComposerImpl
                // The tint is chosen inside its own replace group, which is closed before the icon
                // is emitted.
                composerImpl.startReplaceGroup(-260632345)
                // The selected section is tinted with the custom color, the others with a fixed color.
                val tint = if (((capturedThrough1 as MutableState).getValue() as NavCustomMenuSection) == item.section) {
                    ((capturedThrough2 as HomeActivity).colorCustom.getValue() as Color).value
                } else {
                    k_2.j(2131099773, composerImpl)
                }
                composerImpl.end(false)
                // The content description is null, so this icon adds no text for accessibility.
                IconViews.icon(painter, null, null, tint, composerImpl, 56, 4)
            }
            11 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            12 -> this.drawPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            13 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            14 -> this.drawLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
            15 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            16 -> this.drawLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
            17 -> this.drawLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
            18 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            19 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            20 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            21 -> this.handleItemClick(p1 as BackStackEntry, p2 as Composer)
            22 -> this.drawLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
            else -> this.drawDropdownMenuContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        }
    }

    /**
     * Fills a menu column. Id 4 lists the map entries of slot 2 as dropdown items; every other id
     * shows a single-option sheet.
     */
    fun drawDropdownMenuContent(columnScope: ColumnScope, composer: Composer, changed: Int) {
        when (switchId) {
            4 -> {
                // Same skip test as elsewhere: only a masked value of exactly 16 lets an able
                // composer skip.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Slot 2 holds the options map, slot 1 the selection callback and slot 0 the
                // dismiss callback.
                val options = capturedThrough2 as Map<*, *>
                val onSelect = capturedThrough1 as (Any?) -> Unit
                val onDismiss = capturedThrough0 as () -> Unit
                // One item per entry, in the map's own iteration order; an empty map emits no
                // items and leaves an empty menu.
                for (entry in options.entries) {
                    // The label lambda captures its entry, and the click lambda gets the selection
                    // callback, the entry and the dismiss callback, so each item knows which
                    // option it stands for.
                    MenuItems.dropdownMenuItem(
                        ComposableLambdas.composableLambda(666916462, EntryLambda(25, entry), composer),
                        EntryClickLambda(onSelect, entry, onDismiss, 18), null, null, null, false, null, null, null,
                        composer, 6, 508
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The sheet gets a one-entry map pairing SAVE_TRAINING with true as its only
                // option.
                val option = SheetOption.SAVE_TRAINING
                val enabled = true
                // The sheet's action lambda combines the launch scope in slot 2, the callback in
                // slot 0 and the sheet state in slot 1.
                Screens.optionsSheet(
                    Extras.singletonMap(Pair(option, enabled)),
                    StateLambda(capturedThrough2 as LaunchScope, capturedThrough0 as () -> Unit, capturedThrough1 as SheetState, 23),
                    composer, 6
                )
            }
        }
    }

    /**
     * Draws content inside scaffold padding. The padding argument's bits are resolved into dirty
     * before any branch runs, so all three branches share one skip decision rule.
     */
    fun drawPaddedContent(composeIt: PaddingValues, composer: Composer, changed: Int) {
        val startAlignment = Alignments.Start
        val shape = Shapes.Rectangle
        val modifier = EmptyModifier
        var dirty = changed
        // When the caller left the padding bits (0xe) unset, the composer compares the padding
        // itself: 4 is added if it changed, 2 if not. For example, changed = 16 with equal padding
        // gives dirty = 18.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as ComposerImpl).changed(composeIt)) 4 else 2)
        }
        when (switchId) {
            2 -> {
                // dirty = 18 masks to 18, so the body may skip. A changed padding gives 16 or 4 =
                // 20, which masks to 16, so the body reruns.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Id 2 places the padded, colored modifier around a list whose content lambda gets
                // the state in slot 0, the mutable state in slot 2 and the list data in slot 1.
                com.bumptech.glide.c_2.V(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.q(modifier, composeIt),
                        k_2.j(2131100468, composer), shape
                    ),
                    null, null, false, null, null, null, false,
                    ItemListLambda(capturedThrough0 as State, capturedThrough2 as MutableState, capturedThrough1 as ListData, 29),
                    composer, 0, 254
                )
            }
            5 -> {
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val content = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(modifier, composeIt),
                    k_2.j(2131100468, composer), shape
                ).then(androidx.compose.foundation.layout.d_2.c)
                // Id 5 shows a message screen: slot 0 holds the title, slot 2 the message and slot
                // 1 the message type.
                val title = capturedThrough0 as String
                val message = capturedThrough2 as String
                val messageType = capturedThrough1 as MessageType
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, startAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, content)
                val factory = NodeSetters.Constructor
                // Worked out once and used for both the column and the inner box node.
                val hasApplier = composerImpl.applier is Applier
                // Emits the column node and applies its measure policy, locals, key hash and modifier.
                if (!hasApplier) {
                    com.bumptech.glide.d_2.w0()
                }
                // Opens the column node, which the end(true) at the end of this branch closes;
                // while inserting a new node is built, otherwise the existing one is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                // The setters run in a fixed order: measure policy, then composition locals, then
                // key hash, then modifier.
                com.bumptech.glide.d_2.M0(composer, measurePolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SetCompositionLocals
                com.bumptech.glide.d_2.M0(composer, locals, setLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                // The key hash is written only for a new node or when it differs from the
                // remembered value, so unchanged nodes skip the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHash.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SetModifier
                com.bumptech.glide.d_2.M0(composer, materialized, setModifier)
                // The title spans the full width with 24 on each side and 32 on top.
                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val horizontal = 24f
                val top = 32f
                val titleModifier = androidx.compose.foundation.layout.a_2.v(fullWidth, horizontal, top, horizontal, 0.0f, 8)
                val titleStyle = com.bumptech.glide.c_2.J(composer)
                // TextAlign(3) is passed to both the title and the message text, so both share one
                // alignment.
                Texts.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 65020)
                // The icon box spans the full width and sits 54 below the title.
                val iconBoxModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, 54f, 0.0f, 0.0f, 13
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentLocals()
                val boxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier)
                // Emits the box node holding the icon.
                if (!hasApplier) {
                    com.bumptech.glide.d_2.w0()
                }
                // Opens the box node; the end(true) after the icon closes it before the message
                // text is added to the column.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.M0(composer, boxPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.M0(composer, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    KeyHash.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.M0(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The icon's image and tint come from the message type, so each MessageType value
                // must supply both resources.
                val painter = Painters.painter(messageType.iconRes, composer, 0)
                val tint = k_2.j(messageType.colorRes, composer)
                // The icon is sized from 80 and aligned to the center of the box.
                IconViews.icon(
                    painter, null,
                    boxScope.a(androidx.compose.foundation.layout.d_2.l(modifier, 80f), Alignments.Center),
                    tint, composer, 56, 0
                )
                composerImpl.end(true)
                // The message uses the same side and top spacing as the title, 24 and 32.
                val messageModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), horizontal, top, horizontal, 0.0f, 8
                )
                val messageStyle = com.bumptech.glide.c_2.n(composer)
                Texts.text(message, messageModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0,
                    0, null, messageStyle, composer, 48, 0, 65020)
                // Closes the column opened at the start of this branch.
                composerImpl.end(true)
            }
            else -> {
                // Id 12, or any other id that reaches this method, shows two options and a
                // confirmation dialog.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val content = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(modifier, composeIt)
                        .then(androidx.compose.foundation.layout.d_2.c),
                    k_2.j(2131100468, composer), shape
                )
                // Slot 2 holds the first option's action and slot 1 a mutable state whose value is
                // read as the dialog's visibility.
                val onOptionClick = capturedThrough2 as () -> Unit
                val dialogState = capturedThrough1 as MutableState
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, startAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, content)
                val factory = NodeSetters.Constructor
                // Emits the column node and applies its measure policy, locals, key hash and modifier.
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.d_2.w0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.M0(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                com.bumptech.glide.d_2.M0(composer, locals, NodeSetters.SetCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHash.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.M0(composer, materialized, NodeSetters.SetModifier)
                val title = com.bumptech.glide.d_2.P0(2131952405, composer)
                val titleStyle = com.bumptech.glide.c_2.M(composer)
                // Title and options use 16 on each side; the title and first option sit 24 from
                // the top.
                val horizontal = 16f
                val top = 24f
                Texts.text(title, androidx.compose.foundation.layout.a_2.v(modifier, horizontal, top, horizontal, 0.0f, 8),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
                val firstOptionModifier = androidx.compose.foundation.layout.a_2.v(modifier, horizontal, top, horizontal, 0.0f, 8)
                val firstOptionText = com.bumptech.glide.d_2.P0(2131952393, composer)
                val firstOptionColor = k_2.j(2131099770, composer)
                val firstOptionBackground = k_2.j(2131100468, composer)
                // The first option's callback is rebuilt when the composer reports a new
                // onOptionClick, or when nothing is remembered yet.
                composerImpl.startReplaceGroup(405536045)
                val optionChanged = composerImpl.changed(onOptionClick)
                var optionCallback = composerImpl.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (optionChanged || optionCallback == empty) {
                    optionCallback = ClickLambda(onOptionClick, 24)
                    composerImpl.updateRememberedValue(optionCallback)
                }
                val rememberedOptionCallback = optionCallback as () -> Unit
                composerImpl.end(false)
                com.bumptech.glide.e_2.n(432, 0, firstOptionColor, firstOptionBackground, composer, firstOptionModifier,
                    firstOptionText, rememberedOptionCallback, true)
                com.bumptech.glide.e_2.A(
                    androidx.compose.foundation.layout.a_2.v(modifier, horizontal, horizontal, horizontal, 0.0f, 8),
                    composer, 6, 0
                )
                val secondOptionModifier = androidx.compose.foundation.layout.a_2.v(modifier, horizontal, horizontal, horizontal, 0.0f, 8)
                val secondOptionText = com.bumptech.glide.d_2.P0(2131952394, composer)
                val secondOptionColor = k_2.j(2131099770, composer)
                // The second option's callback is derived from the dialog state only when nothing
                // is remembered in this group.
                composerImpl.startReplaceGroup(405556924)
                var dialogOpener = composerImpl.rememberedValue()
                if (dialogOpener == empty) {
                    dialogOpener = StateCallbacks.rememberCallback(dialogState, 2, composerImpl)
                }
                val rememberedDialogOpener = dialogOpener as () -> Unit
                composerImpl.end(false)
                com.bumptech.glide.c_2.a0(25008, 0, secondOptionColor, composer, secondOptionModifier, secondOptionText,
                    rememberedDialogOpener, true)
                // Closes the column before the dialog, so the dialog is emitted after the column
                // rather than inside it.
                composerImpl.end(true)
                // Reading the state here recomposes this branch when it flips, which is what shows
                // or hides the dialog.
                val showDialog = dialogState.getValue() as Boolean
                // Both dialog callbacks wrap the slot 0 action and the dialog state; they differ
                // only in the id 1 or 2 passed to DialogActionLambda.
                composerImpl.startReplaceGroup(-607552035)
                val onConfirm = capturedThrough0 as () -> Unit
                val confirmChanged = composerImpl.changed(onConfirm)
                var dismissCallback = composerImpl.rememberedValue()
                if (confirmChanged || dismissCallback == empty) {
                    dismissCallback = DialogActionLambda(onConfirm, dialogState, 1)
                    composerImpl.updateRememberedValue(dismissCallback)
                }
                val rememberedDismissCallback = dismissCallback as () -> Unit
                composerImpl.end(false)
                val dialogTitle = com.bumptech.glide.d_2.P0(2131952484, composer)
                val dialogType = MessageType.INFO
                val dialogMessage = com.bumptech.glide.d_2.P0(2131952397, composer)
                val confirmText = com.bumptech.glide.d_2.P0(2131952398, composer)
                val cancelText = com.bumptech.glide.d_2.P0(2131951679, composer)
                // A second group with its own key is needed, because each remembered value lives
                // in its own group slot.
                composerImpl.startReplaceGroup(-607536963)
                val confirmChangedAgain = composerImpl.changed(onConfirm)
                var confirmCallback = composerImpl.rememberedValue()
                if (confirmChangedAgain || confirmCallback == empty) {
                    confirmCallback = DialogActionLambda(onConfirm, dialogState, 2)
                    composerImpl.updateRememberedValue(confirmCallback)
                }
                val rememberedConfirmCallback = confirmCallback as () -> Unit
                composerImpl.end(false)
                // The dialog is the INFO type and takes its title, message, confirm and cancel
                // texts from resources.
                Kit.messageDialog(showDialog, rememberedDismissCallback, dialogTitle, dialogType, dialogMessage,
                    confirmText, cancelText, rememberedConfirmCallback, null, null, null, null, composer, 3072, 0, 3840)
            }
        }
    }

    /**
     * Builds a navigation destination for a back-stack entry. Only ids 0 and 20 read the entry's
     * arguments; the rest rely only on captured values.
     */
    fun handleItemClick(it: BackStackEntry, composer: Composer) {
        when (switchId) {
            0 -> {
                val arguments = it.arguments
                // With no arguments, or no stored value, the screen data is null.
                val data = if (arguments != null) {
                    BookingUi.parcelable(arguments, "otherAssistantData", OtherAssistantsData::class.java) as OtherAssistantsData?
                } else {
                    null
                }
                val itemData = ValueLambda(1, data)
                val composerImpl = composer as ComposerImpl
                // This outer group is closed by the second end(false), after the inner one.
                composerImpl.startReplaceableGroup(1509148312)
                // Resolving the view model needs a store owner and a started Koin application;
                // without either this throws IllegalStateException during composition.
                val owner = LocalOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                val koinApp = KoinGlobal.app
                    ?: throw IllegalStateException("KoinApplication has not been started".toString())
                val scope = (koinApp.koin as Container).rootScope
                composerImpl.startReplaceableGroup(-3686552)
                // The keys are the constant null and the wrapped data, so the view model is
                // resolved again whenever the composer reports the data wrapper as changed.
                val keysChanged = composerImpl.changed(null) or composerImpl.changed(itemData)
                var qualifierViewModel = composerImpl.rememberedValue()
                if (keysChanged || qualifierViewModel == ComposerDefaults.Empty) {
                    val viewModelClass = OtherAssistantsViewModel::class
                    val factory = Kit.viewModelFactory(owner, viewModelClass, null, itemData, null, scope)
                    // The factory gets the owner, the view-model class, the wrapped data and the
                    // Koin root scope.
                    qualifierViewModel = ViewModelResolver.resolve(viewModelClass, androidx.lifecycle.i0_2(owner, factory), composerImpl)
                }
                composerImpl.end(false)
                val viewModel = qualifierViewModel as ViewModel
                composerImpl.end(false)
                // The screen gets the slot 0 callback, a toolbar lambda built from the context in
                // slot 2 and the toolbar data in slot 1, and the resolved view model.
                BookingUi.otherAssistantsScreen(
                    capturedThrough0 as () -> Unit,
                    ContextToolbarLambda(capturedThrough2 as Context, capturedThrough1 as ToolbarData, 2),
                    viewModel as OtherAssistantsViewModel, composerImpl, 512
                )
            }
            1 -> {
                // Id 1 wires the account screen; every action lambda shares the same context and
                // model, and one also gets the account option in slot 1.
                val model = capturedThrough0 as AccountModel
                val context = capturedThrough2 as Context
                Screens.accountScreen(
                    model, AccountLambda(context, model, 0),
                    AccountOptionLambda(context, model, capturedThrough1 as AccountOption),
                    AccountLambda(context, model, 1), ContextLambda(context, 4), composer, 8
                )
            }
            // Id 3 shows a title screen whose action lambda gets the controller in slot 1 and the
            // context in slot 2.
            3 -> Screens.titleScreen(
                capturedThrough0 as String,
                NavigationContextLambda(capturedThrough1 as NavController, 7, capturedThrough2 as Context),
                null, null, null, composer, 0, 28
            )
            9 -> com.bumptech.glide.e_2.w(
                capturedThrough0 as () -> Unit, BackLambda(capturedThrough1 as NavController, 8),
                capturedThrough2 as BackModel, composer, 512
            )
            11 -> {
                // Id 11 sets the selected section to CHAT on every composition of this body,
                // before the title lookup reads it back.
                val selectedSection = capturedThrough0 as MutableState
                selectedSection.setValue(NavCustomMenuSection.CHAT)
                val uiState = capturedThrough2 as State
                // The title comes from the main menu item of the section, else from the secondary menu.
                val mainItem = (uiState.getValue() as HomeUiState).menu.mainItems.firstOrNull { item ->
                    (item as MenuItem).section == selectedSection.getValue() as NavCustomMenuSection
                } as MenuItem?
                val title = mainItem?.title ?: ((uiState.getValue() as HomeUiState).menu.moreItems.firstOrNull { item ->
                    (item as MenuItem).section == selectedSection.getValue() as NavCustomMenuSection
                } as MenuItem?)?.title
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-792515305)
                // When neither menu list has a CHAT item with a title, a string resource is used
                // instead.
                val screenTitle = title ?: com.bumptech.glide.d_2.P0(2131953146, composerImpl)
                composerImpl.end(false)
                Screens.chatScreen(0, 12, null, composerImpl, null, screenTitle, ValueLambda(22, capturedThrough1 as HomeActivity))
            }
            13 -> {
                // Id 13 passes the profile, the activity and about a dozen context-based action
                // lambdas, each told apart by its id.
                val profile = capturedThrough0 as ProfileModel
                val activity = capturedThrough1 as Activity
                val context = capturedThrough2 as Context
                ProfileScreens.profileScreen(
                    profile, activity, ContextLambda(context, 10), ContextLambda(context, 11),
                    ProfileLambda(context, 26, profile), ContextActionLambda(context, 11),
                    ContextActionLambda(context, 12), ContextLambda(context, 12),
                    ProfileActionLambda(context, profile, 1), ContextActionLambda(context, 13),
                    ContextActionLambda(context, 14), ContextActionLambda(context, 9),
                    ContextActionLambda(context, 10), ActivityLambda(activity, 9),
                    ProfileActionLambda(context, profile, 0), composer, 72, 0
                )
            }
            // Id 15 shows redeem content, passing the controller and the slot 0 callback to one
            // navigation lambda.
            15 -> Widgets.redeemContent(
                capturedThrough2 as RedeemViewData, null,
                NavigationActionLambda(capturedThrough1 as NavController, capturedThrough0 as () -> Unit, 7),
                composer, RedeemViewData.`$stable`, 2
            )
            // Id 18 shows a detail screen titled from the string in slot 1.
            18 -> BaseScreens.detailScreen(
                capturedThrough1 as String, false, null, capturedThrough0 as () -> Unit,
                ContextActionLambda(capturedThrough2 as Context, 17), composer, 0, 6
            )
            // Id 19 gives the actions screen its model from slot 2 and two callbacks from slots 0
            // and 1.
            19 -> Screens.actionsScreen(
                capturedThrough2 as ActionModel, capturedThrough0 as () -> Unit, capturedThrough1 as () -> Unit,
                composer, 8
            )
            20 -> {
                val arguments = it.arguments
                // Missing arguments give an empty template id and false for both flags, so the
                // screen always gets non-null values.
                val programTemplateId = arguments?.getString("programTemplateId") ?: ""
                val navController = capturedThrough1 as NavController
                ProgramScreens.programDetail(
                    programTemplateId,
                    arguments?.getBoolean("programIsFavorite") ?: false,
                    arguments?.getBoolean("isMyProgram", false) ?: false,
                    NavigationActionLambda(navController, capturedThrough0 as () -> Unit, 18),
                    RouteLambda(navController, 11), ProgramNavigationLambda(navController),
                    ContextActionLambda(capturedThrough2 as Context, 19), null, composer, 0, 128
                )
            }
            else -> Extras.contentScreen(
                capturedThrough2 as String, capturedThrough0 as () -> Unit, null,
                NavigationLambda(capturedThrough1 as NavController, 13), composer, 0, 4
            )
        }
    }

    /**
     * Draws one lazy-list item. The skip check runs once, before the branch, so it applies to
     * every id.
     */
    fun drawLazyItem(itemScope: androidx.compose.foundation.lazy.a_2, composer: Composer, changed: Int) {
        val modifier = EmptyModifier
        // A masked value of 16, with a composer that can skip, returns before any branch runs.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (switchId) {
            6 -> {
                // Id 6 builds a colored column holding a search field, a divider and a trailing
                // element sized from 8.
                val background = k_2.j(2131100468, composer)
                val shape = Shapes.Rectangle
                val content = androidx.compose.foundation.a_2.f(modifier, background, shape)
                val query = capturedThrough0 as MutableState
                val searchModel = capturedThrough2 as SearchModel
                val items = capturedThrough1 as List<*>
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.Start, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, content)
                val factory = NodeSetters.Constructor
                // Emits the column node and applies its measure policy, locals, key hash and modifier.
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.d_2.w0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.M0(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                com.bumptech.glide.d_2.M0(composer, locals, NodeSetters.SetCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHash.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.M0(composer, materialized, NodeSetters.SetModifier)
                val spacing = 16f
                // Slot 0 holds the query state and slot 2 the search model; the change lambda also
                // gets the item list in slot 1.
                Widgets.searchField(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.s(modifier, spacing, spacing),
                        k_2.j(2131100468, composer), shape
                    ),
                    "", query.getValue() as String, com.bumptech.glide.d_2.P0(2131953467, composer),
                    StateLambda(searchModel, items, query, 1), false, null, composer, 48, 96
                )
                Dividers.divider(null, 0, 0.0f, composer, 0, 7)
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 8f), composer)
                // Closes the column node opened above.
                composerImpl.end(true)
            }
            8 -> {
                // Id 8 shows the answer field for one poll item, full width with 16 horizontal
                // spacing.
                val fieldModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f, 0.0f, 2
                )
                val answer = capturedThrough0 as MutableState
                // The field shows the answer state, and its change lambda gets the poll model, the
                // item and that state.
                Widgets.searchField(
                    fieldModifier, "", answer.getValue() as String, com.bumptech.glide.d_2.P0(2131953475, composer),
                    StateLambda(capturedThrough2 as PollModel, capturedThrough1 as PollDataItem, answer, 2),
                    false, null, composer, 54, 96
                )
            }
            // Id 14 passes three captured callbacks to the filter bar in the order slot 2, slot 1,
            // slot 0.
            14 -> Widgets.filterBar(
                null, capturedThrough2 as (Any?) -> Unit, capturedThrough1 as (Any?) -> Unit,
                capturedThrough0 as () -> Unit, null, composer, 0, 17
            )
            // The stability flags are packed into one int: ShopHighlightsProducts in the low bits
            // and Currency shifted left by 6.
            16 -> Widgets.shopHighlights(
                capturedThrough0 as ShopHighlightsProducts, capturedThrough2 as (Any?) -> Unit,
                capturedThrough1 as Currency, composer,
                ShopHighlightsProducts.`$stable` or (Currency.`$stable` shl 6)
            )
            17 -> {
                // Id 17 shows a labeled shop search field; the change lambda gets the model, a
                // state and the query.
                val fieldModifier = androidx.compose.foundation.layout.a_2.t(modifier, 12f, 0.0f, 2)
                val label = com.bumptech.glide.d_2.P0(2131952860, composer)
                val query = capturedThrough0 as MutableState
                Widgets.searchField(
                    fieldModifier, label, query.getValue() as String, com.bumptech.glide.d_2.P0(2131953472, composer),
                    StateLambda(capturedThrough2 as ShopModel, capturedThrough1 as State, query, 11),
                    false, null, composer, 6, 96
                )
            }
            else -> {
                // Id 22 or any unmatched id: slot 0 must hold a map entry from a FitnessObjective
                // to a list of workouts.
                val entry = capturedThrough0 as Map.Entry<*, *>
                // The enum constant's name is used as the section title, so renaming a constant
                // changes the visible text.
                val name = (entry.key as FitnessObjective).name
                val subtitle = capturedThrough2 as String
                val workouts = entry.value as List<*>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(88893246)
                val onSelect = capturedThrough1 as (Any?) -> Unit
                // The selection callback is rebuilt only when the composer reports a new onSelect,
                // or on first composition.
                val selectChanged = composerImpl.changed(onSelect)
                var selectCallback = composerImpl.rememberedValue()
                if (selectChanged || selectCallback == ComposerDefaults.Empty) {
                    selectCallback = SelectionLambda(3, onSelect)
                    composerImpl.updateRememberedValue(selectCallback)
                }
                val rememberedSelectCallback = selectCallback as (Any?) -> Unit
                composerImpl.end(false)
                // The section gets the title, the subtitle from slot 2, the workout list and the
                // remembered callback.
                Widgets.objectiveSection(name, subtitle, workouts, rememberedSelectCallback, composerImpl, 512)
            }
        }
    }
}
