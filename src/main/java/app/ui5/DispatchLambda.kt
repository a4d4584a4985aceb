/*
 * Bundles many unrelated two-argument callbacks into one class: the integer kind picks the
 * behaviour, and target holds the object that behaviour acts on. invoke is the single entry point.
 * Most kinds read the arguments as a composer and change flags and forward them to renderContent,
 * which draws one screen or row for the target. Kinds 3 and 17 forward a toolbar action and a Uri
 * to onActionUri, kinds 21 and 22 forward a name and a value list to appendValues, and the
 * remaining kinds do their work inline. Every branch casts target to the type its kind expects, so
 * a kind paired with the wrong target fails with a ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui5

import app.callbacks.ResultActionListener as SwitchLambda
import android.net.Uri
import androidx.lifecycle.viewModelScope
import basics.ValuePair
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import closures.ToolbarCallback
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.customapp.toQRCustomTabMenu
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.health.ui.fragments.WeightDetailsFragment
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.login.acciona.AccionaLoginFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.BiometryDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import context.ContextElement
import coroutines.JobKeyHolder
import coroutines.ResourceLoader
import coroutines.SearchFilterRow
import dialogs.NoticeDialog
import drawing.DrawingSpecs
import flows.ExerciseFilterViewModel
import graphics.Color2
import graphics.RectShape
import handlers.ActionCallback
import health.EventLogger
import helpers.ComposeHelpers
import app.workout.ui4.ExerciseHistoryViewModel
import history.HistoryFilterTask
import http.HeadersBuilder
import app.icebreaker3.IcebreakerBaseViewModel
import app.workout.ui.BoxImage
import imaging.AspectRatio
import java.net.HttpURLConnection
import kotlin.jvm.internal.Lambda
import layoutkit.Arrangements
import layoutkit.BoxPolicies
import layoutkit.ColumnPolicies
import layoutkit.RowPolicies
import layoutkit.RowScopeImpl
import layoutkit.RowWeights
import app.ui3.AppHelpersKt
import loginactions.LoginAction
import loginactions.LoginNavigation
import loginscreens.FilterComposables
import workout.navigation.ExerciseStateMapper
import measure.ContentScales
import modifiers.Alignments
import modifiers.ComposeModifierCompanion
import modifiers.ModifierMaterializer
import navigation.RouteNavigator
import nodes.NodeSetters
import app.tasks.ui.MultiActionCallback
import requests.RequestBuilder
import runtime.ComposerKeys
import runtime.NodeApplier
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.endGroup
import context.getKey
import coroutines.getParent
import http.appendAll
import runtime.isSkipping
import runtime.localValues
import runtime.startGroup
import scopes.SearchFilterCollector
import screens.ScreenComposables
import screens.ScrollLambda
import selection.SelectionCallback
import shapes.RoundedShape
import staff.StaffUpdateTask
import staff.StaffViewModel
import toolbar.ToolbarAction
import app.ui.config.ToolbarConfig
import ui.CurveUtilsKt
import units.CornerSizes
import verification.VerifyAccessScreen
import workoutactions.ResultActionListener
import app.workout.callbacks.SelfAssignedWorkoutAction
import app.workout.item.WorkoutItemUi
import workoutviewmodels.ActionUriTask
import workout.BaseWorkoutViewModel

// Shared two-argument lambda; `kind` selects which behaviour runs on `target`.
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any>(2),
    Function2<Any?, Any?, Any> {

    /**
     * Draws the content for the current kind into composer. flags carries the change bits that
     * invoke takes from its second argument. empty is the sentinel that the remember steps compare
     * against, and companion is the base modifier that the layout branches build on. Kinds without
     * their own branch fall to the else branch and render the workout item rows; from invoke that
     * means kind 19.
     */
    fun renderContent(composer: UiComposer, flags: Int) {
        val empty = ComposerKeys.empty
        val companion = ComposeModifierCompanion.instance
        // Only kind 13 uses this: it stays null unless the program screen was actually drawn.
        var dispatchResult: Unit? = null
        val obj = target
        when (kind) {
            0 -> {
                // Every branch opens with this check. When the masked flags equal exactly 2 and
                // the composer reports it is skipping, the branch jumps to the end of its group
                // and returns without drawing. For example, flags 2 gives 2 and 0xb = 2 and may
                // skip, while flags 3 gives 3 and is always drawn.
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = obj as WeightDetailsFragment
                // The fragment's details state is read once per run, so the screen sees the value
                // current at this composition.
                val weightDetailsState = fragment.detailsViewModel.value
                // All three callbacks wrap the same fragment; the number 0, 1 or 2 picks which
                // fragment action each one runs when the screen invokes it.
                val function0 = WeightDetailsFragmentCallback(fragment, 0)
                val function1 = WeightDetailsFragmentCallback(fragment, 1)
                val function2 = WeightDetailsFragmentCallback(fragment, 2)
                val weightDataGroup = 0
                EventLogger.weightDetailsScreen(weightDetailsState.weightData, null, function0, function1, function2, composer, weightDataGroup, 2)
            }
            1 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same shape as kind 0 for the pro fragment: its current state is read once, and
                // callbacks 0 to 2 route screen actions back to the fragment.
                val fragment = obj as WeightDetailsProFragment
                val weightDetailsProState = fragment.proViewModel.value
                val function0 = WeightDetailsProFragmentCallback(fragment, 0)
                val function1 = WeightDetailsProFragmentCallback(fragment, 1)
                val function2 = WeightDetailsProFragmentCallback(fragment, 2)
                val weightDataProGroup = 0
                CurveUtilsKt.weightDetailsProScreen(weightDetailsProState.weightDataPro, function0, function1, function2, null, composer, weightDataProGroup, 16)
            }
            2 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The navigator is obtained before the keyed group opens, so it sits outside that
                // group's slots.
                val nav = CurveUtilsKt.rememberNav(emptyArray<RouteNavigator>(), composer)
                val impl = composer as UiComposerImpl
                // The keyed group holds one remembered slot. The back callback is rebuilt only
                // when changed reports a different activity or nothing is stored yet, so
                // recompositions with the same activity reuse the same callback object.
                impl.startGroup(-1205265989)
                val activity = obj as ConfigSettingsIcebreakerActivity
                val changedMasked1 = impl.changed(activity)
                var key1Value = impl.rememberedValue()
                if (changedMasked1 || key1Value === empty) {
                    key1Value = ActionCallback(23, activity)
                    impl.updateRememberedValue(key1Value)
                }
                val onBack = key1Value as Function0<*>
                // The group is closed before the screen call, keeping each startGroup in this
                // method paired with an endGroup before the next sibling content.
                impl.endGroup(false)
                com.bumptech.glide.e_2.k(nav, onBack, impl, 8)
            }
            4 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = obj as AccionaLoginFragment
                // The two LoginAction callbacks and the LoginNavigation callback all wrap the same
                // fragment; their numbers choose the action each one runs.
                FilterComposables.accionaLoginScreen(CurveUtilsKt.rememberNav(emptyArray<RouteNavigator>(), composer), LoginAction(fragment, 0),
                    LoginAction(fragment, 1), LoginNavigation(fragment, 4), composer, 8)
            }
            5 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val nav = CurveUtilsKt.rememberNav(emptyArray<RouteNavigator>(), composer)
                val fragment = obj as ConfigVerifyAccess2faFragment
                val indexGroup = ConfigVerifyAccess2faFragment.defaultIndex
                // Both colours are resolved from the view model's theme with the composer at this
                // point, so each run picks up the theme values current at that moment.
                VerifyAccessScreen.show(nav, false, fragment.getViewModel().settingsRepository.theme.primaryColor(composer),
                    fragment.getViewModel().settingsRepository.theme.secondaryColor(composer), ActionCallback(29, fragment),
                    SwitchLambda(26, fragment), composer, 8, 2)
            }
            6 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = obj as TermsConditionsFragment
                ScreenComposables.termsConditions(ToolbarCallback(1, fragment), SwitchLambda(28, fragment), null, composer, 0, 4)
            }
            7 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val activity = obj as QrActivity
                // The title comes from the launching intent's extra. Only when that extra is null
                // is the fallback resource resolved; that conditional call is wrapped in its own
                // group.
                val title = activity.intent.getStringExtra("TITLE_QR_KEY")
                val impl = composer as UiComposerImpl
                impl.startGroup(-1864522975)
                val tempTitle = title ?: com.bumptech.glide.d_2.P0(2131953152, impl)
                impl.endGroup(false)
                val lazySettings = activity.settings
                val customApp = lazySettings.value.theme.customApp
                // A null customApp or a null qrs list both yield an empty tab list, so the toolbar
                // never receives null.
                val tabMenu = customApp?.qrs?.toQRCustomTabMenu() ?: emptyList()
                val nav = CurveUtilsKt.rememberNav(emptyArray<RouteNavigator>(), impl)
                // The primary colour is resolved from the same lazily held settings that supplied
                // customApp above.
                val observedState = lazySettings.value.theme.primaryColor(impl)
                com.bumptech.glide.c_2.b0(nav, tempTitle, false, tabMenu, observedState, ToolbarCallback(7, activity), impl, 4488)
            }
            9 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as UiComposerImpl
                impl.startGroup(1283677236)
                // Same remember pattern as kind 2: the back callback is cached per fragment
                // instance inside its own keyed group and rebuilt only when the fragment changes
                // or the slot is still empty.
                val fragment = obj as BiometryDataManagementFragment
                val changedMasked2 = impl.changed(fragment)
                var key1Value = impl.rememberedValue()
                if (changedMasked2 || key1Value === empty) {
                    key1Value = ToolbarCallback(15, fragment)
                    impl.updateRememberedValue(key1Value)
                }
                val onBack = key1Value as Function0<*>
                impl.endGroup(false)
                com.bumptech.glide.e_2.e(onBack, null, null, impl, 0, 6)
            }
            10 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val nav = CurveUtilsKt.rememberNav(emptyArray<RouteNavigator>(), composer)
                val impl = composer as UiComposerImpl
                impl.startGroup(660196967)
                val fragment = obj as UserInvitedCorporateFragment
                // Same remember pattern again. The navigator is taken before the keyed group, and
                // the cached back callback is rebuilt only for a new fragment or an empty slot.
                val changedMasked2 = impl.changed(fragment)
                var key1Value = impl.rememberedValue()
                if (changedMasked2 || key1Value === empty) {
                    key1Value = ToolbarCallback(16, fragment)
                    impl.updateRememberedValue(key1Value)
                }
                val onBack = key1Value as Function0<*>
                impl.endGroup(false)
                CurveUtilsKt.userInvitedCorporateScreen(nav, onBack, impl, 8)
            }
            11 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = obj as BookedActivityDetailsFragment
                // State and theme are read once per run. Both colours come from the same lazily
                // held settings, and only the bookedActivity part of the state reaches the screen.
                val bookedActivityDetailsState = fragment.viewModel.value
                val lazySettings = fragment.lazyValue
                val b = lazySettings.value.theme.primaryColor(composer)
                val c = lazySettings.value.theme.secondaryColor(composer)
                val function0 = ToolbarCallback(18, fragment)
                // 0 shl 3 is 0, so the mask passed to the screen is 0.
                val paramMask = 0 shl 3
                CurveUtilsKt.bookedActivityDetailsScreen(2131952423, bookedActivityDetailsState.bookedActivity, b, c, function0, null, composer, paramMask, 32)
            }
            12 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds one video row: a weighted image box on the left and a weighted text box
                // on the right. Each box is a node of its own inside the row node.
                val video = obj as Video
                // Paid videos without a playable url are shown faded.
                val alphaValue: Float
                // For example, a paid video whose url is null or has length 0 gets alpha 0.4. The
                // same video with a non-empty url, or any free video, gets alpha 1.0.
                if (!video.isFree) {
                    val url = video.url
                    if (url == null || url.length == 0) {
                        alphaValue = 0.4f
                    } else {
                        alphaValue = 1.0f
                    }
                } else {
                    alphaValue = 1.0f
                }
                val modifier = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.d_2.c, alphaValue)
                // The row's measure policy, locals and materialized modifier are captured before
                // the node starts. They are then written to the node in the fixed order of policy,
                // locals, key hash and modifier, and the two boxes below repeat that order.
                val rowPolicy = RowPolicies.row(Arrangements.rowDefault, Alignments.rowVertical, composer, 0)
                val impl = composer as UiComposerImpl
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.localValues()
                val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = NodeSetters.nodeFactory
                // hasApplier is computed once and reused for all three nodes in this row. Each
                // node start requires the applier to be a NodeApplier; otherwise the branch ends
                // in a NullPointerException.
                val hasApplier = impl.applier is NodeApplier
                if (!hasApplier) {
                    com.bumptech.glide.d_2.w0()
                    throw NullPointerException()
                }
                impl.startNode()
                // While the composer is inserting, a new node is built from nodeFactory; on later
                // runs the existing node at this position is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                com.bumptech.glide.d_2.M0(composer, rowPolicy, setMeasurePolicy)
                val setLocalValues = NodeSetters.setLocalValues
                com.bumptech.glide.d_2.M0(composer, rowLocals, setLocalValues)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written on insertion or when it differs from the stored value,
                // so an unchanged node skips that write.
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                com.bumptech.glide.d_2.M0(composer, rowModifier, setModifier)
                val rowScope = RowScopeImpl.instance
                // The image box and the text box share the row with weights 4.8 and 5.2. These sum
                // to 10 and set a 48 to 52 ratio between the two boxes.
                val imageBoxWeight = RowWeights.weight(rowScope, companion, 4.8f)
                val boxAlignment = Alignments.boxDefault
                val imageBoxPolicy = BoxPolicies.box(boxAlignment, false)
                val imageKeyHash = impl.compoundKeyHash
                val imageLocals = impl.localValues()
                val imageBoxModifier = ModifierMaterializer.materialize(composer, imageBoxWeight)
                // The same applier requirement applies to the image box node.
                if (!hasApplier) {
                    com.bumptech.glide.d_2.w0()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.M0(composer, imageBoxPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.M0(composer, imageLocals, setLocalValues)
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), imageKeyHash)) {
                    ComposeHelpers.applyKeyHash(imageKeyHash, impl, imageKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.M0(composer, imageBoxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The image url comes from the video's image, and the image loads with a free
                // aspect ratio.
                val url = video.image.url
                val fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                val fillElement = androidx.compose.foundation.layout.d_2.b
                val modifier2 = androidx.compose.foundation.a_2.f(fillWidth.then(fillElement), kotlin.jvm.internal.k_2.j(2131099867, composer),
                    RectShape.instance)
                val scaleMode = ContentScales.scaleMode
                BoxImage.load(modifier2, url, AspectRatio.FREE_ASPECT, scaleMode, null, null, composer, 200064, 16)
                // The lock badge is drawn only for paid videos. This conditional content sits in
                // its own group, which is closed just before the image box node ends.
                impl.startGroup(-2122476927)
                if (!video.isFree) {
                    // The badge is a fixed 36f square, offset by -9f and 9f from its corner
                    // alignment and clipped to a shape with 50 percent corners on all four sides.
                    val lockIcon = ResourceLoader.painter(2131231192, composer, 0)
                    val lockModifier = androidx.compose.foundation.layout.a_2.h(boxScope.a(androidx.compose.foundation.layout.d_2.l(companion,
                        36f), Alignments.lockCorner), -9f, 9f)
                    val tintState = Color2.defaultColor
                    val corner = CornerSizes.percent(50)
                    androidx.compose.foundation.a_2.c(lockIcon, null,
                        androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.f(lockModifier, tintState,
                            RoundedShape(corner, corner, corner, corner)), 5f), null, null, 0.0f, null, composer, 56, 120)
                }
                impl.endGroup(false)
                // endGroup(true) closes the image box node opened above, so the text box that
                // follows becomes the row's second child.
                impl.endGroup(true)
                // The text box also takes fillElement, the same element the image's modifier used.
                val textBoxModifier = RowWeights.weight(rowScope, companion, 5.2f).then(fillElement)
                val textBoxPolicy = BoxPolicies.box(boxAlignment, false)
                val textKeyHash = impl.compoundKeyHash
                val textLocals = impl.localValues()
                val textBoxContent = ModifierMaterializer.materialize(composer, textBoxModifier)
                // The same applier requirement applies to the text box node.
                if (!hasApplier) {
                    com.bumptech.glide.d_2.w0()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.M0(composer, textBoxPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.M0(composer, textLocals, setLocalValues)
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), textKeyHash)) {
                    ComposeHelpers.applyKeyHash(textKeyHash, impl, textKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.M0(composer, textBoxContent, setModifier)
                val title = video.title
                // A null title shows the fixed fallback text instead.
                val finalTitle = title ?: "Title not found"
                val textStyle = com.bumptech.glide.c_2.M(composer)
                val endPadding = 12f
                // endPadding is shared with the check icon below, so the title and the check use
                // the same 12f value.
                ExerciseStateMapper.text(finalTitle, boxScope.a(androidx.compose.foundation.layout.a_2.u(companion, 13f, 8f, endPadding, 2f), boxAlignment),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 4, 0, null, textStyle, composer, 0, 3072, 57340)
                // This icon is drawn for every video, while the check icon below is drawn only for
                // validated ones.
                val icon = ResourceLoader.painter(2131231190, composer, 0)
                val iconSize = 38f
                androidx.compose.foundation.a_2.c(icon, null,
                    boxScope.a(androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.d_2.l(companion,
                        iconSize), 10f, 0.0f, 0.0f, 6f, 6), Alignments.iconCorner), null, null, 0.0f, null, composer, 56, 120)
                // The validation check is conditional, so it gets its own group. That group is
                // left open here and closed by endNodes below.
                impl.startGroup(-2122426550)
                if (video.isValidated) {
                    val check = ResourceLoader.painter(2131231055, composer, 0)
                    val checkModifier = boxScope.a(androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.d_2.l(companion,
                        iconSize), 0.0f, 0.0f, endPadding, 0.0f, 11), Alignments.checkCorner)
                    androidx.compose.foundation.a_2.c(check, null, checkModifier, null, null, 0.0f,
                        DrawingSpecs.tint(5, kotlin.jvm.internal.k_2.j(2131100411, composer)), composer, 56, 56)
                }
                // At this point the validation group, the text box node and the row node are still
                // open. The three flags close them in that order, following the false-for-group,
                // true-for-node pattern used elsewhere in this method.
                ComposeHelpers.endNodes(impl, false, true, true)
            }
            13 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val activity = obj as ProgramsActivity
                // When the activity has no program value, nothing is drawn and the activity
                // finishes instead. For example, a null programId leaves dispatchResult null,
                // which reaches finish(); a non-null value draws the screen and sets
                // dispatchResult to Unit.
                val config = activity.programId.value
                if (config != null) {
                    // The config value is passed both on its own and inside the
                    // MultiActionCallback, so that callback acts on the same program the screen
                    // shows.
                    com.bumptech.glide.d_2.R(CurveUtilsKt.rememberNav(emptyArray<RouteNavigator>(), composer), ResultActionListener(activity, 1),
                        ResultActionListener(activity, 2), MultiActionCallback(activity, 16, config), config, composer, 8)
                    dispatchResult = Unit
                }
                if (dispatchResult == null) {
                    activity.finish()
                }
            }
            14 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val nav = CurveUtilsKt.rememberNav(emptyArray<RouteNavigator>(), composer)
                // Three callbacks on the same activity, plus the list state read at this moment,
                // feed the list screen.
                val activity = obj as SelfAssignedWorkoutListActivity
                val a1 = SelfAssignedWorkoutAction(activity, 0)
                val a2 = SelfAssignedWorkoutAction(activity, 1)
                val a3 = SelectionCallback(25, activity)
                val lazyHabit = SelfAssignedWorkoutListActivity.stateIndex
                ScrollLambda.selfAssignedList(nav, a1, a2, a3, activity.listState.value, composer, 32776)
            }
            15 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds a column node with the same steps as the video row: applier check, node
                // creation or reuse, then policy, locals, key hash and modifier.
                val content = obj as NoticeDialog
                val columnPolicy = ColumnPolicies.column(Arrangements.columnDefault, Alignments.columnHorizontal, composer, 0)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val localValues = impl.localValues()
                val columnModifier = ModifierMaterializer.materialize(composer, companion)
                val nodeFactory = NodeSetters.nodeFactory
                // Without a NodeApplier, this branch ends in a NullPointerException before any
                // node starts.
                if (impl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.w0()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.M0(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                com.bumptech.glide.d_2.M0(composer, localValues, NodeSetters.setLocalValues)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.M0(composer, columnModifier, NodeSetters.setModifier)
                val newTitle = com.bumptech.glide.d_2.P0(2131953396, composer)
                // The dialog's onClose is passed into the toolbar config together with the
                // resolved title and title colour.
                val onClose = content.onClose
                val titleColor = kotlin.jvm.internal.k_2.j(2131100468, composer)
                com.bumptech.glide.e_2.O(ToolbarConfig(newTitle, true, onClose, false, null, Color2(titleColor), null, null, 216), 0.0f,
                    null, composer, 8, 6)
                val padding = 16f
                val newNode = androidx.compose.foundation.layout.a_2.u(companion, padding, 36f, padding, 32f)
                val textStyle = com.bumptech.glide.c_2.l(composer)
                // The dialog's message is drawn below the toolbar inside the same column.
                ExerciseStateMapper.text(content.message, newNode, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65532)
                // endGroup(true) closes the column node, so the toolbar and message are its only
                // children.
                impl.endGroup(true)
            }
            18 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val item = obj as SelfAssignedListItem
                // Only the item's name and favourite flag reach the header.
                AppHelpersKt.itemHeader(item.name, item.isFavorite, composer, 0, 0)
            }
            else -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Three info rows are drawn even when the item is null, with each missing detail
                // falling back to a blank value. A fourth row appears only for a non-null item
                // whose showsMeasurement is set.
                val value = 4f
                // Each row builds a fresh padding modifier from the same 4f value rather than
                // sharing one instance.
                val padding = androidx.compose.foundation.layout.a_2.t(companion, 0.0f, value, 1)
                val workoutItem = obj as WorkoutItemUi?
                val statusString = ""
                val result = workoutItem?.firstDetail ?: ""
                EventLogger.infoRow(padding, result, com.bumptech.glide.d_2.P0(2131952718, composer), "", composer, 3078, 0)
                val padding2 = androidx.compose.foundation.layout.a_2.t(companion, 0.0f, value, 1)
                val secondValue = workoutItem?.secondDetail ?: ""
                EventLogger.infoRow(padding2, secondValue, com.bumptech.glide.d_2.P0(2131952951, composer), "", composer, 3078, 0)
                val padding3 = androidx.compose.foundation.layout.a_2.t(companion, 0.0f, value, 1)
                val description = workoutItem?.thirdDetail ?: ""
                EventLogger.infoRow(padding3, description, com.bumptech.glide.d_2.P0(2131952774, composer), "", composer, 3078, 0)
                // The null check comes first, so showsMeasurement is read only on a real item.
                if (workoutItem != null && workoutItem.showsMeasurement) {
                    val padding4 = androidx.compose.foundation.layout.a_2.t(companion, 0.0f, value, 1)
                    val formatted = CurveUtilsKt.formatValue(workoutItem.measurement)
                    val label = com.bumptech.glide.d_2.P0(2131952764, composer)
                    val impl = composer as UiComposerImpl
                    // The unit lookup runs only on one side of the condition below, so it is
                    // wrapped in its own group.
                    impl.startGroup(230586957)
                    // For example, a quantity of 2.5 uses the unit's abbreviation, while a null
                    // quantity or one of 0 falls back to statusString.
                    val quantity = workoutItem.quantity
                    // The unit is only shown for a non-zero quantity.
                    val unitLabel = if (quantity != null && quantity.toDouble() != 0.0)
                        com.bumptech.glide.d_2.P0(workoutItem.unit.abbreviation, impl) else statusString
                    impl.endGroup(false)
                    EventLogger.infoRow(padding4, formatted, label, unitLabel, impl, 6, 0)
                }
            }
        }
    }

    /**
     * Kind 3 stores the uri on the icebreaker model and then updates its state. Every other kind,
     * which from invoke means kind 17, hands the action and uri to an ActionUriTask launched in
     * the workout model's scope. That work runs as a coroutine, so this call returns before it
     * finishes.
     */
    fun onActionUri(action: ToolbarAction, uri: Uri) {
        val obj = target
        when (kind) {
            3 -> {
                val result = obj as IcebreakerBaseViewModel
                // The uri is assigned before updateState is called, so it is already in place when
                // that call runs.
                result.photoUri = uri
                IcebreakerBaseViewModel.updateState(result, null, null, null, null, 15)
            }
            else -> {
                val result = obj as BaseWorkoutViewModel
                result.viewModelScope.launch(block = ActionUriTask(result, action, uri, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Kind 21 appends to the headers held by a RequestBuilder. Any other kind, which from invoke
     * means kind 22, appends straight to a HeadersBuilder. Both calls pass values before name.
     */
    fun appendValues(name: String, values: List<*>) {
        val obj = target
        when (kind) {
            21 -> {
                (obj as RequestBuilder).headers.appendAll(values, name)
            }
            else -> {
                (obj as HeadersBuilder).appendAll(values, name)
            }
        }
    }

    /**
     * Routes by kind and always returns Unit. Render kinds cast the first argument to UiComposer
     * and the second to a Number whose int value becomes the flags. An argument of the wrong type
     * for the kind fails at its cast.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        val result = Unit
        val obj = target
        when (kind) {
            0 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            1 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            2 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            3 -> {
                onActionUri(o as ToolbarAction, o1 as Uri)
                return result
            }
            4 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            5 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            6 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            7 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            8 -> {
                // Kind 8 launches a StaffUpdateTask with the id string and the flag. The update
                // runs in the view model's scope after this call has already returned Unit.
                val boolId = o as String
                val bool = o1 as Boolean
                val viewModel = obj as StaffViewModel
                viewModel.viewModelScope.launch(block = StaffUpdateTask(bool, viewModel, boolId, null) as suspend CoroutineScope.() -> Unit)
                return result
            }
            9 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            10 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            11 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            12 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            13 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            14 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            15 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            16 -> {
                val optionName = o as String
                val rangeDate = o1 as ValuePair
                // Kind 16 launches a HistoryFilterTask with the option name and the date range
                // pair in the history model's scope; as with kind 8, the result is not waited for.
                val historyViewModel = obj as ExerciseHistoryViewModel
                historyViewModel.viewModelScope.launch(block = HistoryFilterTask(historyViewModel, optionName, rangeDate, null) as suspend CoroutineScope.() -> Unit)
                return result
            }
            17 -> {
                onActionUri(o as ToolbarAction, o1 as Uri)
                return result
            }
            18 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            19 -> {
                renderContent(o as UiComposer, (o1 as Number).toInt())
                return result
            }
            20 -> {
                val color = o as String
                val value = o1 as String
                // Adds a request property to the connection. addRequestProperty adds a value
                // without replacing earlier values for the same key, and it throws
                // IllegalStateException once the connection is already connected.
                val urlConnection = obj as HttpURLConnection
                urlConnection.addRequestProperty(color, value)
                return result
            }
            21 -> {
                appendValues(o as String, o1 as List<*>)
                return result
            }
            22 -> {
                appendValues(o as String, o1 as List<*>)
                return result
            }
            else -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine.
                val i = (o as Number).toInt()
                val element = o1 as ContextElement
                val key = element.getKey()
                val collectElement = (obj as ExerciseFilterViewModel).collectContext.get(key)
                // Job-keyed entries are compared by ancestry, while every other key is compared by
                // identity below.
                if (key === JobKeyHolder.key) {
                    val boolCollector = collectElement as SearchFilterRow?
                    var emissionParent: SearchFilterRow? = null
                    // Walks up from the emitting job, passing over SearchFilterCollector
                    // instances. The walk stops at the first job that is either the collector's
                    // job or not such an instance, and a null parent ends it with emissionParent
                    // left null.
                    var instanceOk = element as SearchFilterRow?
                    while (instanceOk != null) {
                        if (instanceOk === boolCollector || !SearchFilterCollector.isInstance(instanceOk)) {
                            emissionParent = instanceOk
                            break
                        }
                        instanceOk = instanceOk.getParent()
                    }
                    // If the job reached differs from the collector's job, the emission comes from
                    // another coroutine and the call throws instead of counting.
                    if (emissionParent !== boolCollector) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + emissionParent + ", expected child of " + boolCollector
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // When the walk and the collector both end at null, the check passes but
                    // nothing is added to the count. For example, i = 2 with a collector job
                    // present returns 3.
                    return if (boolCollector != null) i + 1 else i
                }
                // Any other key must hold the identical element. A mismatch returns Int.MIN_VALUE,
                // and later +1 steps keep the total far below any real count. For example, i = 1
                // with the same element returns 2.
                return if (element !== collectElement) Int.MIN_VALUE else i + 1
            }
        }
    }
}
