/*
 * Renders one row of a lazy list or pager, and switchId picks the kind of row: cancellation
 * guests, accounts, phone codes, staff, two-action entries, workout types, fitness objectives or
 * onboarding pages. The four constructors pack different arguments into the same five fields, so
 * items, state and callback hold different types for each switchId, and each branch casts them
 * back. invoke is the four-argument entry point. switchId 5 draws a pager page there, and every
 * other value goes to renderItem, which may skip unchanged work, then opens a replace group,
 * builds the row and closes the group.
 */
package app.icebreaker

import actions.EntryClickLambda
import androidx.compose.foundation.lazy.LazyItemScope
import callbacks.Action
import callbacks.ItemCallback
import callbacks.ItemContent
import callbacks.SelectionCallback
import clicks.ItemClickLambda
import com.zalnerix.common.entities.api.booking.CancelationGuestItem
import com.zalnerix.common.entities.api.booking.Staff
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import components.CommonItems
import core.UnitResult
import core.ValuePair
import entries.EntryItem
import filters.FilterRows
import handlers.AccountClickLambda
import helpers.SharedCalls
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import listitems.ListRows
import onboarding.Page
import onboarding.PageController
import pager.PageCallbackLambda
import pagerscope.PageScope
import phonecodes.PhoneCodeActions
import phonecodes.PhoneCodeState
import runtime.ComposerDefaults
import runtime.MutableValue
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueState
import selection.SelectionLambda
import shared.ForwardingLambda
import staffpicker.StaffActions
import staffpicker.StaffState
import ui.ModifierRoot
import widgets.RadioRows
import widgets.SelectionRows

/**
 * Only the first two constructors take switchId as an argument, so branches 1, 2, 3, 5 and 6 can
 * be reached only through them.
 */
class ListItemLambda : Lambda<Any?>, ItemContent {
    /**
     * Selects the branch: 0 cancellation guests, 1 accounts, 2 phone codes, 3 staff, 4 entries, 5
     * pager pages (in invoke), 6 workout types, and any other value fitness objectives.
     */
    @JvmField val switchId: Int
    /**
     * Indexed by position. It is a List in every branch except 6, which casts it to an Array, so
     * it must be an Array whenever switchId is 6.
     */
    @JvmField val items: Any?
    @JvmField val secondary: Long
    /**
     * Holds different data per branch: a Place for 0, a MutableValue holding a ValuePair for 1,
     * ValueStates for 2 and 3, the second ItemCallback for 4, a PageController for 5, and a
     * nullable FilterConfigData for 6 and the default branch.
     */
    @JvmField val state: Any?
    @JvmField val callback: Any?

    constructor(switchId: Int, secondary: Long, state: Any?, callback: Any?, items: List<*>) : super(4) {
        this.switchId = switchId
        this.items = items
        this.secondary = secondary
        this.state = state
        this.callback = callback
    }

    /**
     * Used with switchId 6 or the default branch. A null filterConfig leaves every row unselected.
     */
    constructor(items: Any?, filterConfig: FilterConfigData?, secondary: Long, onSelect: SelectionCallback, switchId: Int) : super(4) {
        this.switchId = switchId
        this.items = items
        this.state = filterConfig
        this.secondary = secondary
        this.callback = onSelect
    }

    /**
     * Fixed to branch 4. onFirst goes into callback and onSecond into state, which is where branch
     * 4 reads them back.
     */
    constructor(items: List<*>, secondary: Long, onFirst: ItemCallback, onSecond: ItemCallback) : super(4) {
        this.switchId = 4
        this.items = items
        this.secondary = secondary
        this.callback = onFirst
        this.state = onSecond
    }

    /**
     * Fixed to branch 0. The Place selection decides which row is checked.
     */
    constructor(items: List<*>, selection: Place, onSelect: ItemCallback, secondary: Long) : super(4) {
        this.switchId = 0
        this.items = items
        this.state = selection
        this.callback = onSelect
        this.secondary = secondary
    }

    /**
     * Draws the row at index for every switchId but 5. Each branch casts the element to its model,
     * opens a replace group, builds the row and its click handler, and closes the group before
     * returning.
     */
    fun renderItem(scope: LazyItemScope, index: Int, composer: UiComposer, changed: Int) {
        val empty = ComposerDefaults.empty
        val modifier = ModifierRoot.instance
        // Skip the item when neither scope nor index changed and the composer allows skipping
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as UiComposerImpl).changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as UiComposerImpl).changedInt(index)) 32 else 16)
        }
        // The mask 0x93 must read exactly 146: scope and index unchanged, bit 7 set and bit 0
        // clear. For example, changed = 128 gives dirty 146, which skips if the composer is
        // skipping, while changed = 0 gives 18 and renders.
        if ((dirty and 0x93) == 146) {
            val skipping = composer as UiComposerImpl
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // Every branch pairs each startReplaceGroup with an endGroup before returning. Dropping
        // one would leave the composer's groups unbalanced.
        val impl = composer as UiComposerImpl
        when (switchId) {
            0 -> {
                val item = (items as List<*>)[index] as CancelationGuestItem
                impl.startReplaceGroup(1125010516)
                // An item not booked by a guest shows one row labelled from a string resource.
                // That row is checked only when state is an AllPlace.
                if (!item.isBookedByGuest) {
                    impl.startReplaceGroup(1125011228)
                    val rowModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 24f, 0.0f, 2
                        ),
                        0.0f, 8f, 1
                    )
                    val label = com.bumptech.glide.d_2.P0(2131952438, impl)
                    val allSelected = state is AllPlace
                    impl.startReplaceGroup(1421777710)
                    val onSelect = callback as ItemCallback
                    // The Action from SharedCalls.rememberCallback is rebuilt only when onSelect
                    // changed or nothing is remembered yet. Otherwise the stored value is reused.
                    val changedCallback = impl.changed(onSelect)
                    val remembered = impl.rememberedValue()
                    val action = (if (changedCallback || remembered === empty) SharedCalls.rememberCallback(3, onSelect, impl) else remembered) as Action
                    impl.endGroup(false)
                    SelectionRows.selectableRow(rowModifier, label, allSelected, action, secondary, null, 0.0f, 0.0f, false, impl, 6, 480)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(1125660740)
                    val rowModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 24f, 0.0f, 2
                        ),
                        0.0f, 8f, 1
                    )
                    // A missing guest or a missing name part becomes an empty string, so concat
                    // never receives null.
                    val name = item.guest?.name ?: ""
                    val lastName = item.guest?.lastName ?: ""
                    val fullName = SharedCalls.concat(name, " ", lastName)
                    val selection = state
                    // Only a SpecificPlace whose placeId equals the guest's id checks this row.
                    // Any other Place leaves it unchecked.
                    val selected = if (selection is SpecificPlace) {
                        selection.placeId == item.guest?.id
                    } else {
                        false
                    }
                    SelectionRows.selectableRow(
                        rowModifier, fullName, selected,
                        GuestCallbackLambda(callback as ItemCallback, 3, item),
                        secondary, null, 0.0f, 0.0f, false, impl, 6, 480
                    )
                    impl.endGroup(false)
                }
                // Both paths draw a divider under the row.
                CommonItems.divider(
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f, 0.0f, 2
                    ),
                    0, 0.0f, impl, 6, 6
                )
                impl.endGroup(false)
                return
            }
            1 -> {
                val account = (items as List<*>)[index] as Account
                impl.startReplaceGroup(348095664)
                val photo = account.photo
                // A null photo falls back to a fixed placeholder image address.
                val photoUrl = photo ?: "https://media.example/tasks/no-photo.jpg"
                val name = account.name
                val centerName = account.centerName
                val token = account.token
                // The ValuePair holds the active center id first and the active token second,
                // going by the comparisons below.
                val sessionState: ValueState = state as MutableValue
                // The row is marked current only when both values match. For example, the same
                // token with centerId 7 against a stored 9 gives false.
                val current = token == (sessionState.value as ValuePair).second &&
                    account.centerId == ((sessionState.value as ValuePair).first as Number).toInt()
                val deviceBlocked = account.isDeviceBlocked
                val rowModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f, 0.0f, 2
                )
                // The click handler receives the shared session state as well as the account and
                // the callback.
                val onClick = AccountClickLambda(account, callback as Action, sessionState, 15)
                CommonItems.accountRow(photoUrl, name, centerName, current, deviceBlocked, rowModifier, secondary, onClick, impl, 196608, 0)
                impl.endGroup(false)
                return
            }
            2 -> {
                val code = (items as List<*>)[index] as CountryPhoneCode
                impl.startReplaceGroup(-883659652)
                // Compares the whole CountryPhoneCode with equals against selectedCode in the
                // current PhoneCodeState.
                val selected = code == ((state as ValueState).value as PhoneCodeState).selectedCode
                // For example, name "Spain" and codeDial "+34" give "Spain (+34)".
                val label = code.name + " (" + code.codeDial + ")"
                val onClick = ItemClickLambda(callback as PhoneCodeActions, 10, code)
                RadioRows.radioRow(selected, label, secondary, onClick, impl, 0)
                impl.endGroup(false)
                return
            }
            3 -> {
                val args = arrayOfNulls<Any>(2)
                val staff = (items as List<*>)[index] as Staff
                impl.startReplaceGroup(-1826470680)
                val rowModifier = androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0.0f, 2)
                // The row is checked when the staff id matches selectedStaffId in the current
                // StaffState.
                val selected = staff.idStaff == ((state as ValueState).value as StaffState).selectedStaffId
                args[0] = staff.name
                args[1] = staff.lastName
                // "Ana" and "Ruiz" give "Ana Ruiz". String.format prints a null part as "null".
                val fullName = String.format("%s %s", *Arrays.copyOf(args, 2))
                val onClick = ItemClickLambda(callback as StaffActions, 15, staff)
                ListRows.checkRow(rowModifier, false, selected, fullName, secondary, -1, onClick, impl, 196614, 2)
                impl.endGroup(false)
                return
            }
            4 -> {
                val entry = (items as List<*>)[index] as EntryItem
                impl.startReplaceGroup(1865990163)
                val rowModifier = androidx.compose.foundation.layout.a_2.s(modifier, 16f, 8f)
                val title = entry.title
                impl.startReplaceGroup(1168582685)
                val firstCallback = callback as ItemCallback
                // Each handler is keyed on its callback and on the entry, so a different entry in
                // this slot rebuilds the handler instead of reusing one bound to the old entry.
                val changedFirst = impl.changed(firstCallback) or impl.changed(entry)
                var first = impl.rememberedValue()
                if (changedFirst || first === empty) {
                    // The final 0 or 1 tells the two EntryClickLambda instances apart.
                    first = EntryClickLambda(firstCallback, entry, 0)
                    impl.updateRememberedValue(first)
                }
                val firstAction = first as Action
                impl.endGroup(false)
                impl.startReplaceGroup(1168586781)
                // The second callback is read from state because the entry constructor stores
                // onSecond there.
                val secondCallback = state as ItemCallback
                val changedSecond = impl.changed(secondCallback) or impl.changed(entry)
                var second = impl.rememberedValue()
                if (changedSecond || second === empty) {
                    second = EntryClickLambda(secondCallback, entry, 1)
                    impl.updateRememberedValue(second)
                }
                val secondAction = second as Action
                impl.endGroup(false)
                com.bumptech.glide.c_2.U(rowModifier, title, entry.subtitle, entry.detail, secondary, firstAction, secondAction, impl, 6, 0)
                impl.endGroup(false)
                return
            }
            6 -> {
                // This is the only branch that indexes an Array rather than a List.
                val type = (items as Array<*>)[index] as WorkoutType
                impl.startReplaceGroup(1218781784)
                val rowModifier = androidx.compose.foundation.layout.a_2.v(modifier, 32f, 0.0f, 0.0f, 0.0f, 14)
                val label = com.bumptech.glide.d_2.P0(type.typeName, impl)
                val id = type.id
                val data = state as FilterConfigData?
                val selected = data?.filterSelected?.workoutType?.any { type.id == it.id } ?: false
                impl.startReplaceGroup(1840444095)
                val onSelect = callback as SelectionCallback
                // Keyed on both the callback and the type, since the remembered lambda captures
                // the type.
                val changedSelect = impl.changed(onSelect) or impl.changed(type)
                var remembered = impl.rememberedValue()
                if (changedSelect || remembered === empty) {
                    remembered = SelectionLambda(onSelect, 3, type)
                    impl.updateRememberedValue(remembered)
                }
                val selectAction = remembered as SelectionCallback
                impl.endGroup(false)
                FilterRows.filterRow(rowModifier, label, id, selected, secondary, null, selectAction, impl, 6, 32)
                CommonItems.divider(androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0.0f, 2), 0, 0.0f, impl, 6, 6)
                impl.endGroup(false)
                return
            }
            else -> {
                val objective = (items as List<*>)[index] as FitnessObjective
                impl.startReplaceGroup(1118069715)
                val rowModifier = androidx.compose.foundation.layout.a_2.v(modifier, 32f, 0.0f, 0.0f, 0.0f, 14)
                val name = objective.name
                val id = objective.id
                // As in branch 6, a null config leaves the objective unselected.
                val selectedIds: List<Int>? = (state as FilterConfigData?)?.filterSelected?.objectiveRoutineSelected
                val selected = selectedIds?.any { objective.id == it } ?: false
                impl.startReplaceGroup(-933751642)
                val onSelect = callback as SelectionCallback
                // Keyed only on the callback. The ForwardingLambda captures no objective, so it is
                // not rebuilt when the objective at this index changes.
                val changedSelect = impl.changed(onSelect)
                var remembered = impl.rememberedValue()
                if (changedSelect || remembered === empty) {
                    remembered = ForwardingLambda(11, onSelect)
                    impl.updateRememberedValue(remembered)
                }
                val selectAction = remembered as SelectionCallback
                impl.endGroup(false)
                FilterRows.filterRow(rowModifier, name, id, selected, secondary, null, selectAction, impl, 6, 32)
                CommonItems.divider(androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0.0f, 2), 0, 0.0f, impl, 6, 6)
                impl.endGroup(false)
                return
            }
        }
    }

    /**
     * p1 is the scope, p2 the index or page, p3 the composer and p4 the change flags. Every path
     * returns UnitResult.value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = UnitResult.value
        when (switchId) {
            5 -> {
                val scope = p1 as PageScope
                val page = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // Only the page bits are checked here. When they are zero, the composer reports 32
                // for a changed page or 16 for an unchanged one.
                if ((changed and 0x70) == 0) {
                    dirty = changed or (if ((composer as UiComposerImpl).changedInt(page)) 32 else 16)
                }
                // The mask 0x2d1 must read 144: page unchanged, bit 7 set, and bits 0, 6 and 9
                // clear. For example, changed = 128 gives 144 and may skip, while a changed page
                // gives 160, which masks to 128, so the page renders.
                if ((dirty and 0x2d1) == 144) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val pages = items as List<*>
                val item = pages[page] as Page
                CommonItems.pagerPage(
                    item,
                    page == pages.size - 1,
                    secondary,
                    PageCallbackLambda(state as PageController, 7, callback as ItemCallback),
                    composer,
                    0, 0
                )
                return unit
            }
        }
        // Every switchId other than 5 reaches renderItem with the same four arguments cast to
        // their types.
        renderItem(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as UiComposer, (p4 as Number).toInt())
        return unit
    }
}
