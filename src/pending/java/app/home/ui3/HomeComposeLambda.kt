/*
 * Packs many small home-screen Compose bodies and two lazy-grid cell calculations into one
 * two-argument function object, and caseIndex chooses which one runs. invoke is the entry point.
 * For caseIndex 1 and 2 it treats its arguments as a density and a constraints wrapper and returns
 * the F_2 from calculateGridSizes. For every other index it treats them as a Composer and an int
 * flag set, calls renderContent and returns Unit. The three captured values have no fixed type;
 * each branch casts them to what it needs, so the caseIndex and the captured values must be chosen
 * together when an instance is built.
 */
package app.home.ui3

import A.A_2
import A.B_2
import A.D_2
import A.a0_2
import A.t_2
import C.F_2
import Dh.D0_2
import G0.A0_2
import G0.C_2
import G0.q0_2
import M.f0_2
import M.s0_2
import S.U0_2
import S.X2_2
import S.b3_2
import V.S0_2
import V.t1_2
import V.x0_2
import android.content.Context
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.R
import h0.s_2
import java.time.ZonedDateTime
import app.core.repository.d0_2
import o0.O
import o0.P
import o0.w_2
import app.login.J_2
import v.l0_2
import app.home.ui3.b_2
import app.home.ui3.r_2
import yh.v_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The four constructor values are public JVM fields set once, and the Lambda arity of 2 matches
 * the two parameters of invoke. A captured value of the wrong type for its branch fails with
 * ClassCastException at that branch's cast, not at construction. A null fails there too, except
 * where the cast target is nullable, as for the first two values in case 3 and the first in case
 * 7.
 */
class HomeComposeLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Dispatcher para la rama lambda de Compose (Composer, Int)
    fun renderContent(composer: Composer, changed: Int) {
        // These five values are read once before the switch and shared by the branches.
        // startAlignment feeds the column policies in cases 3 and 14. emptySlot is the identity
        // sentinel that tells cases 13, 16 and the else branch whether K() returned a stored
        // value. neverEqualPolicy is used for the flag made in case 13 and the else branch.
        // rectangleShape serves the backgrounds in cases 12 to 14, and modifierCompanion starts
        // each modifier chain built below.
        val startAlignment: h0.h_2 = h0.b_2.L
        val emptySlot: r8.b_2 = V.m_2.z
        val neverEqualPolicy: t1_2 = t1_2.a
        val rectangleShape: O = P.a
        val modifierCompanion: h0.p_2 = h0.p_2.b
        // Indexes 1 and 2 have no branch here. If renderContent is called with them, or with an
        // index above 17 or below 0, the else branch runs and applies its own casts to the
        // captured values. invoke never sends 1 or 2 here.
        when (caseIndex) {
            0 -> {
                // Cases 0 and 5 mask changed with 0x3, the other branches with 0xb, so the same
                // flags can take the early exit in one and not the other. For changed = 10 (binary
                // 1010), 10 and 3 = 2, so case 0 asks A(); 10 and 0xb = 10, so the other branches
                // go straight on. For changed = 2 both masks give 2. When A() is true, P() is
                // called and the branch returns without reading any captured value.
                if ((changed and 0x3) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // capturedFirst is used twice, as the first argument of r_2.a and inside the l0_2
                // content lambda, so both receive the same object.
                val navCustomMenuSectionData = capturedFirst as b_2
                // The content lambda is wrapped by d0.d_2.c under the fixed key 1156688164;
                // capturedThird must be a Function1 and is stored in l0_2 with the tag 1.
                r_2.a(
                    navCustomMenuSectionData,
                    capturedSecond as s_2,
                    d0.d_2.c(
                        1156688164,
                        l0_2(capturedThird as Function1<*, *>, 1, navCustomMenuSectionData),
                        composer,
                    ),
                    composer,
                    0x180,
                    0x0,
                )
            }
            3 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The first two captured values may be null; in that case the matching slot of
                // M.g_2.a gets null instead of a wrapped lambda. The third is required and is
                // invoked after that call, so its output comes last inside the column.
                val listMenu = capturedFirst as Function2<*, *, *>?
                val secondaryLogoContent = capturedSecond as Function2<*, *, *>?
                val menuContent = capturedThird as Function2<Composer, Int, *>
                val composerImpl = composer as V.r_2
                composerImpl.W(-483455358)
                // The column policy is built from A.o_2.c and startAlignment with flags 0 and is
                // written to the node through M0 with F0.k_2.f after the node starts.
                val columnPolicy: B_2 = A_2.a(A.o_2.c, startAlignment, composerImpl, 0)
                composerImpl.W(-1323940314)
                // The hash is read before the node starts; the check further down compares it with
                // K() to decide whether h.d_2.s runs.
                val compositeKeyHash = composerImpl.P
                val localMap: x0_2 = composerImpl.n()
                val nodeFactory = F0.k_2.b
                val skippableContent: ComposableLambda = androidx.compose.ui.layout.a_2.j(modifierCompanion)
                // The node code below needs a to be a Applier. Otherwise w0() runs and a
                // NullPointerException ends the branch before any node is started.
                if (composerImpl.a !is Applier<*>) {
                    com.bumptech.glide.d_2.w0()
                    throw NullPointerException()
                }
                // Z() runs before the node is created. When O is true the node comes from
                // nodeFactory through m(); otherwise i0() is called. The M0 writes that follow run
                // in both cases.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.M0(composerImpl, columnPolicy, F0.k_2.f)
                com.bumptech.glide.d_2.M0(composerImpl, localMap, F0.k_2.e)
                val applier = F0.k_2.i
                // h.d_2.s runs when O is true or when K() differs from the hash read above. With O
                // false and K() equal to compositeKeyHash, the call is skipped.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    h.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, applier)
                }
                // skippableContent is built from modifierCompanion alone, so this branch gives the
                // column no modifier of its own. It is invoked with an S0_2 around the composer
                // and flags 0, before any child content.
                skippableContent.invoke(S0_2(composerImpl), composerImpl, 0)
                composerImpl.W(2058660585)
                // Each optional slot is wrapped under its own fixed key, 620104160 or 1965858367,
                // with an M.b_2 tag of 1 or 3, so the two wrapped lambdas never share a key.
                M.g_2.a(
                    D_2.a,
                    listMenu?.let {
                        d0.d_2.b(
                            composerImpl,
                            620104160,
                            M.b_2(1, it),
                        )
                    },
                    secondaryLogoContent?.let {
                        d0.d_2.b(
                            composerImpl,
                            1965858367,
                            M.b_2(3, it),
                        )
                    },
                    composerImpl,
                    0x6,
                )
                menuContent.invoke(composerImpl, 0)
                // These four r calls follow W(-483455358), W(-1323940314), the node start and
                // W(2058660585), one for each and in reverse order. Keep the counts matched when
                // editing this branch.
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(false)
                composerImpl.r(false)
            }
            4 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // transition.value is read during this call and cast to w_2, so the argument built
                // from its a reflects the state at the time the branch runs. A value of another
                // type fails the cast.
                val transition = capturedFirst as State<*>
                val tabContent = capturedSecond as a0_2
                val sectionsList = capturedThird as Function3<*, *, *, *>
                // tabContent and sectionsList go into the f0_2 content lambda with the tag 1,
                // wrapped under the key -1699085201.
                com.bumptech.glide.e_2.i(
                    s0_2.a.c(w_2.d((transition.value as w_2).a)),
                    d0.d_2.b(
                        composer,
                        -1699085201,
                        f0_2(
                            tabContent,
                            sectionsList,
                            1,
                        ),
                    ),
                    composer,
                    0x38,
                )
            }
            5 -> {
                if ((changed and 0x3) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The three captured values are passed on unchanged with flags 0. Beyond the
                // early-exit check, this branch does no work of its own.
                val innerPadding = capturedFirst as C_2
                val snackbarHost = capturedSecond as q0_2
                val onLogoClicked = capturedThird as Function2<*, *, *>
                A0_2.a(innerPadding, snackbarHost, onLogoClicked, composer, 0)
            }
            6 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // capturedThird must be a Function1, and it is passed through uncalled.
                val diaryActivities = capturedFirst as DiaryActivityData
                val timeZoneData = capturedSecond as TimeZoneData
                val onActivityClick = capturedThird as Function1<*, *>
                // The last argument combines the two classes' $stable values with 0x30, shifting
                // TimeZoneData's left by 6 so its bits sit above the 0x30 bits. With both $stable
                // values 0 the result is 0x30 = 48; with both 1 it is 1 or 48 or 64 = 113. The
                // date pattern is a fixed literal.
                M8.r_2.e(
                    diaryActivities,
                    "dd/MM/yyyy",
                    timeZoneData,
                    onActivityClick,
                    composer,
                    DiaryActivityData.`$stable` or 0x30 or (TimeZoneData.`$stable` shl 6),
                )
            }
            7 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // A null category and a category with a null name both lead to the
                // text_discover_categories string; only a non-null name is shown as it is.
                val professionalCategory = capturedFirst as ProfessionalCategory?
                val categoryName = professionalCategory?.name
                val composerImpl = composer as V.r_2
                // V(581081932) is called before and r(false) after the lookup, whichever side of
                // the elvis is used.
                composerImpl.V(581081932)
                val text =
                    categoryName ?: com.bumptech.glide.d_2.P0(
                        R.string.text_discover_categories,
                        composerImpl,
                    )
                composerImpl.r(false)
                val ctaOnClick = capturedSecond as Function0<*>
                val shape = capturedThird as b3_2
                // n9.f_2.a and the two nulls are fixed; only the text, click handler and shape
                // come from this instance.
                bb.s_2.f(
                    text,
                    n9.f_2.a,
                    ctaOnClick,
                    null,
                    null,
                    shape,
                    composerImpl,
                    0x30,
                    0x18,
                )
            }
            8 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val appointment = capturedFirst as U0_2
                val onItemClick = capturedSecond as Function3<*, *, *, *>
                val createAppointment = capturedThird as ZonedDateTime
                // v.q_2 bundles appointment, onItemClick, createAppointment and 19 as the first
                // argument of D0_2.g. The slots up to qb.g_2.a are fixed nulls and false, so this
                // branch varies only through the captured values.
                D0_2.g(
                    v.q_2(
                        appointment,
                        onItemClick,
                        createAppointment,
                        19,
                    ),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    qb.g_2.a,
                    composer,
                    0x30000000,
                    0x1fe,
                )
            }
            9 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // capturedFirst supplies both the label, through its a, and the section compared
                // against the active menu, through its b.
                val navCustomMenuSectionData = capturedFirst as Wc.k_2
                val navCustomMenuSection = navCustomMenuSectionData.a
                // fontSize comes from v_2.y0(11) and goes to X2_2.b together with textColor.
                val fontSize = v_2.y0(11)
                val composerImpl = composer as V.r_2
                composerImpl.V(-792904704)
                val activeMenu = (capturedThird as MutableState<*>).value as NavCustomMenuSection
                // The check uses ===, so activeMenu must be the very object held in
                // navCustomMenuSectionData.b for colorCustom to be used. An equal but separate
                // NavCustomMenuSection gets color_784D9D. capturedSecond is cast to HomeActivity
                // only on the matching side, so on the other side it may be any type.
                val textColor = if (activeMenu === navCustomMenuSectionData.b) {
                    ((capturedSecond as HomeActivity).colorCustom.value as w_2).a
                } else {
                    kotlin.jvm.internal.k_2.j(R.color.color_784D9D, composerImpl)
                }
                composerImpl.r(false)
                X2_2.b(
                    navCustomMenuSection,
                    null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, null, composerImpl, 0xc00, 0xc30, 0x1d7f2,
                )
            }
            10 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val horizontalPadding = 16f
                // Both sides get horizontalPadding 16 and the bottom gets 32. Cases 10 and 11
                // build the same modifier, text and two colors and differ only in how the variant
                // and click are made.
                val modifier: s_2 =
                    androidx.compose.foundation.layout.a_2.v(
                        modifierCompanion,
                        horizontalPadding, 0.0f, horizontalPadding, 32f, 2,
                    )
                val text = com.bumptech.glide.d_2.P0(R.string.menu_button_default_label, composer)
                val finalColor = kotlin.jvm.internal.k_2.j(R.color.color_292A2E, composer)
                val defaultColor = kotlin.jvm.internal.k_2.j(
                        R.color.color_ffffff, composer,
                    )
                val menu = capturedFirst as State<*>
                val menuHandler = capturedSecond as sd.f_2
                val hideMenu = capturedThird as Function2<*, *, *>
                // The variant is ENABLED only when the menu value's a is not blank and its b is
                // true. An a made of spaces gives DISABLED even when b is true, because isBlank
                // ignores whitespace. menu.value is read twice in this condition.
                qi.f_2.g(
                    text,
                    if (!(menu.value as sd.a_2).a.isBlank() && (menu.value as sd.a_2).b) eb.c_2.ENABLED else eb.c_2.DISABLED,
                    modifier,
                    Q8.b_2(menuHandler, 21, hideMenu),
                    finalColor,
                    defaultColor,
                    false,
                    composer,
                    0x0,
                    0x40,
                )
            }
            11 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val horizontalPadding = 16f
                val modifier: s_2 =
                    androidx.compose.foundation.layout.a_2.v(
                        modifierCompanion,
                        horizontalPadding, 0.0f, horizontalPadding, 32f, 2,
                    )
                val text = com.bumptech.glide.d_2.P0(R.string.menu_button_default_label, composer)
                val finalColor = kotlin.jvm.internal.k_2.j(R.color.color_292A2E, composer)
                val defaultColor = kotlin.jvm.internal.k_2.j(
                        R.color.color_ffffff, composer,
                    )
                val state = capturedFirst as State<*>
                val onItemClick = capturedSecond as sd.P
                val hideMenu = capturedThird as Function3<*, *, *, *>
                // Here only J_2's b decides the variant: true gives ENABLED and false gives
                // DISABLED, with no text check as in case 10.
                val ctaVariant = if ((state.value as J_2).b) {
                        eb.c_2.ENABLED
                    } else {
                        eb.c_2.DISABLED
                    }
                // The click is built with Q8.b_2 and the tag 24, where case 10 uses 21. The two
                // handlers hold different captured types: sd.f_2 with a Function2 there, sd.P with
                // a Function3 here.
                val onClick = Q8.b_2(onItemClick, 24, hideMenu)
                qi.f_2.g(
                    text,
                    ctaVariant,
                    modifier,
                    onClick,
                    finalColor,
                    defaultColor,
                    false,
                    composer,
                    0x0,
                    0x40,
                )
            }
            12 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // A full-width modifier (d_2.c with 1.0f) gets a color_212228 background in
                // rectangleShape. It is passed through h0.a_2.d before being written to the box
                // node.
                val modifier: s_2 = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                    kotlin.jvm.internal.k_2.j(R.color.color_212228, composer),
                    rectangleShape,
                )
                val referralAction = capturedFirst as Lazy<*>
                val referralData = capturedSecond as ReferralData
                val context = capturedThird as Context
                // This follows the same node sequence as case 3, but for a policy from t_2.e with
                // h0.b_2.z and false. There are no W calls around it, so the branch ends with a
                // single r(true).
                val boxPolicy: D0.P = t_2.e(h0.b_2.z, false)
                val composerImpl = composer as V.r_2
                val compositeKeyHash = composerImpl.P
                val localMap: x0_2 = composerImpl.n()
                val materializedModifier: s_2 = h0.a_2.d(composer, modifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.a !is Applier<*>) {
                    com.bumptech.glide.d_2.w0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.M0(
                    composer,
                    boxPolicy,
                    F0.k_2.f
                )
                com.bumptech.glide.d_2.M0(
                    composer,
                    localMap,
                    F0.k_2.e
                )
                val applier = F0.k_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    h.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, applier)
                }
                // Unlike case 3, the materialized modifier is written with M0 and F0.k_2.c after
                // the hash check, and no content lambda is invoked; the button below is the only
                // child.
                com.bumptech.glide.d_2.M0(
                    composer,
                    materializedModifier,
                    F0.k_2.c
                )
                val buttonModifier: s_2 = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 16f)
                val value = com.bumptech.glide.d_2.P0(
                        R.string.androidname_svg_custom_app_review_your_friends,
                        composer,
                    )
                // referralAction.value is read twice, once for f.b and once for f.c; a Lazy from
                // Kotlin's lazy() returns the same instance after the first read. The click
                // handler Qd.e_2 holds referralData and context with the tag 3.
                com.bumptech.glide.e_2.n(
                    0x1b0,
                    0x0,
                    (referralAction.value as d0_2).f.b(composer),
                    (referralAction.value as d0_2).f.c(composer),
                    composer,
                    buttonModifier,
                    value,
                    Qd.e_2(referralData, 3, context),
                    true,
                )
                // This is the only r call in the branch, and it follows the box node's start.
                composerImpl.r(true)
            }
            13 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier: s_2 = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                    kotlin.jvm.internal.k_2.j(R.color.color_212228, composer),
                    rectangleShape,
                )
                // The three captured values are only carried into the d0.b_2 content lambda; this
                // branch reads none of their members.
                val inProgress = capturedFirst as WorkoutItemInProgram
                val timeZone = capturedSecond as TimeZoneData
                val storageLink = capturedThird as String
                val composerImpl = composer as V.r_2
                composerImpl.W(-270267587)
                composerImpl.W(-3687241)
                // Each of the three stored values follows the same steps: W(-3687241), K(), a new
                // object only if K() returned the emptySlot object, f0 with that object, then
                // r(false). The casts after each block assume K() returned the type created at the
                // same step.
                var rememberedMeasurer = composerImpl.K()
                if (rememberedMeasurer === emptySlot) {
                    rememberedMeasurer = e1.w_2()
                    composerImpl.f0(rememberedMeasurer)
                }
                composerImpl.r(false)
                val measurer = rememberedMeasurer as e1.w_2
                composerImpl.W(-3687241)
                var rememberedScope = composerImpl.K()
                if (rememberedScope === emptySlot) {
                    rememberedScope = e1.p_2()
                    composerImpl.f0(rememberedScope)
                }
                composerImpl.r(false)
                val constraintScope = rememberedScope as e1.p_2
                composerImpl.W(-3687241)
                var rememberedRemeasure = composerImpl.K()
                if (rememberedRemeasure === emptySlot) {
                    // The flag starts as false, is built with neverEqualPolicy, and is handed to
                    // S0 as a MutableState<Boolean>.
                    rememberedRemeasure = kotlin.jvm.internal.k_2.u(false, neverEqualPolicy)
                    composerImpl.f0(rememberedRemeasure)
                }
                composerImpl.r(false)
                // S0 takes the scope, flag, measurer and composer. Its result's z is used as the
                // measure policy and its A goes into the content lambda. Both fields are cast, so
                // a different return shape fails here.
                val query = u5.h_2.S0(
                        constraintScope,
                        rememberedRemeasure as MutableState<Boolean>,
                        measurer, composerImpl,
                    )
                val measurePolicy = query.z as D0.P
                val onHelpersChanged = query.A as Function0<*>
                // L0.m_2.a wraps the modifier with an I8.d_2 that holds the measurer and the tag
                // 15 (16 in the else branch). The content lambda uses the key -819894182, as in
                // the else branch.
                androidx.compose.ui.layout.a_2.a(
                    L0.m_2.a(modifier, false, I8.d_2(measurer, 15)),
                    d0.d_2.b(
                        composerImpl, -819894182, d0.b_2(
                            constraintScope,
                            onHelpersChanged,
                            inProgress,
                            timeZone,
                            storageLink,
                        ),
                    ),
                    measurePolicy,
                    composerImpl,
                    0x30,
                    0x0,
                )
                // This r(false) follows the W(-270267587) at the top of the branch; the three
                // inner W calls each have their own r(false) above.
                composerImpl.r(false)
            }
            14 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier: s_2 = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.a_2.f(
                            modifierCompanion,
                            kotlin.jvm.internal.k_2.j(R.color.color_212228, composer),
                            rectangleShape,
                        ), 0.0f, 8f, 0x1,
                    )
                // The three states are read only in the rows below, so each row shows the value
                // its state holds when this branch runs.
                val totalTime = capturedFirst as MutableState<*>
                val averageTime = capturedSecond as MutableState<*>
                val sessions = capturedThird as MutableState<*>
                val columnPolicy: B_2 = A_2.a(A.o_2.c, startAlignment, composer, 0)
                val composerImpl = composer as V.r_2
                val compositeKeyHash = composerImpl.P
                val localMap: x0_2 = composerImpl.n()
                val materializedModifier: s_2 = h0.a_2.d(composer, modifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.a !is Applier<*>) {
                    com.bumptech.glide.d_2.w0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.M0(
                    composer,
                    columnPolicy,
                    F0.k_2.f
                )
                com.bumptech.glide.d_2.M0(
                    composer,
                    localMap,
                    F0.k_2.e
                )
                val applier = F0.k_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    h.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, applier)
                }
                com.bumptech.glide.d_2.M0(
                    composer,
                    materializedModifier,
                    F0.k_2.c
                )
                val verticalPadding = 4f
                val value = androidx.compose.foundation.layout.a_2.v(
                        modifierCompanion,
                        0.0f, verticalPadding, 0.0f, verticalPadding, 5,
                    )
                val tddTotalTime = com.bumptech.glide.d_2.P0(
                        R.string.androidname_tdd_total_time, composer,
                    )
                // Each row gets its own a_2.v modifier with verticalPadding 4 on two sides. The
                // totalTime and averageTime values must be vb.b_2 and are shown through
                // toString().
                com.bumptech.glide.e_2.z(value, tddTotalTime, (totalTime.value as vb.b_2).toString(), composer, 0x6, 0x0)
                val value2 = androidx.compose.foundation.layout.a_2.v(
                        modifierCompanion,
                        0.0f, verticalPadding, 0.0f, verticalPadding, 5,
                    )
                val tddAverageTime = com.bumptech.glide.d_2.P0(
                        R.string.androidname_tdd_average_time, composer,
                    )
                com.bumptech.glide.e_2.z(value2, tddAverageTime, (averageTime.value as vb.b_2).toString(), composer, 0x6, 0x0)
                val value3 = androidx.compose.foundation.layout.a_2.v(
                        modifierCompanion,
                        0.0f, verticalPadding, 0.0f, verticalPadding, 5,
                    )
                val tddSessions = com.bumptech.glide.d_2.P0(
                        R.string.androidname_tdd_sessions, composer,
                    )
                // sessions may hold any Number, and toInt() drops the fraction, so 3.7 shows as
                // "3" and 12L as "12".
                com.bumptech.glide.e_2.z(value3, tddSessions, (sessions.value as Number).toInt().toString(), composer, 0x6, 0x0)
                // As in case 12, a single r(true) follows the three rows and the node started in
                // this branch.
                composerImpl.r(true)
            }
            15 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val horizontalPadding = 16f
                val modifier: s_2 = androidx.compose.foundation.layout.a_2.v(
                        modifierCompanion,
                        horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10,
                    )
                // Cases 15 and 17 differ only in the plan type they cast to and the tag given to
                // Qd.e_2.
                val plan = capturedFirst as WorkoutV2ResumeData
                val planName = plan.name
                val imageUrl = plan.imageUrl
                // This reads as imageUrl ?: (capturedSecond as String), so capturedSecond is cast
                // only when imageUrl is null, and a non-String there fails only for plans without
                // an image. The click handler holds the capturedThird Function1 and the plan, with
                // the tag 0x15 (21).
                Kf.l_2.d(
                    modifier,
                    planName,
                    imageUrl ?: capturedSecond as String,
                    null,
                    Qd.e_2(
                        capturedThird as Function1<*, *>, 0x15, plan,
                    ),
                    composer,
                    0x0,
                    0x8,
                )
            }
            16 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val horizontalPadding = 16f
                val modifier: s_2 = androidx.compose.foundation.layout.a_2.v(
                        modifierCompanion,
                        horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10,
                    )
                val plan = capturedFirst as WorkoutResumeData
                // A missing workout name becomes an empty string rather than null.
                val planName = plan.nameWorkout ?: ""
                // The image falls through urlImageGoalBackground, then urlImageGoal, then
                // capturedSecond as String, which is cast only when both are null.
                val streakBackground = plan.urlImageGoalBackground ?: plan.urlImageGoal ?: capturedSecond as String
                val composerImpl = composer as V.r_2
                composerImpl.V(-427596654)
                val itemToHandle = capturedThird as Function0<*>
                // The Kf.e_2 wrapper is rebuilt when g(itemToHandle) returns true or when K()
                // returned the emptySlot object; otherwise the stored wrapper is reused. Unlike
                // cases 15 and 17, the handler here is a Function0 and receives no plan.
                val itemChanged = composerImpl.g(itemToHandle)
                var rememberedClick = composerImpl.K()
                if (itemChanged || rememberedClick === emptySlot) {
                    rememberedClick = Kf.e_2(itemToHandle, 0)
                    composerImpl.f0(rememberedClick)
                }
                val onCardClick = rememberedClick as Function0<*>
                composerImpl.r(false)
                Kf.l_2.d(
                    modifier,
                    planName,
                    streakBackground,
                    null,
                    onCardClick,
                    composerImpl,
                    0x0,
                    0x8,
                )
            }
            17 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val horizontalPadding = 16f
                val modifier: s_2 = androidx.compose.foundation.layout.a_2.v(
                        modifierCompanion,
                        horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10,
                    )
                val plan = capturedFirst as ProgramResumeData
                val planName = plan.name
                val imageUrl = plan.imageUrl
                // This is the same call as case 15, with ProgramResumeData and the tag 0x16 (22).
                Kf.l_2.d(
                    modifier,
                    planName,
                    imageUrl ?: capturedSecond as String,
                    null,
                    Qd.e_2(
                        capturedThird as Function1<*, *>, 0x16, plan,
                    ),
                    composer,
                    0x0,
                    0x8,
                )
            }
            else -> {
                // This branch runs for indexes 18 and above, negative indexes, and 1 or 2 when
                // renderContent is called directly. It casts capturedSecond to tb.a_2 and
                // capturedThird to String. capturedFirst goes into the content lambda uncast, so
                // any type is accepted there.
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The base modifier is draw.a_2.b with G.h_2.a(10), not the full-width background
                // of case 13. From here on, the steps mirror case 13.
                val modifier: s_2 = androidx.compose.ui.draw.a_2.b(
                        modifierCompanion,
                        G.h_2.a(10),
                    )
                val item = capturedSecond as tb.a_2
                val textDescription = capturedThird as String
                val composerImpl = composer as V.r_2
                composerImpl.W(-270267587)
                composerImpl.W(-3687241)
                var rememberedMeasurer = composerImpl.K()
                if (rememberedMeasurer === emptySlot) {
                    rememberedMeasurer = e1.w_2()
                    composerImpl.f0(rememberedMeasurer)
                }
                composerImpl.r(false)
                val measurer = rememberedMeasurer as e1.w_2
                composerImpl.W(-3687241)
                var rememberedScope = composerImpl.K()
                if (rememberedScope === emptySlot) {
                    rememberedScope = e1.p_2()
                    composerImpl.f0(rememberedScope)
                }
                composerImpl.r(false)
                val constraintScope = rememberedScope as e1.p_2
                composerImpl.W(-3687241)
                var rememberedRemeasure = composerImpl.K()
                if (rememberedRemeasure === emptySlot) {
                    rememberedRemeasure = kotlin.jvm.internal.k_2.u(false, neverEqualPolicy)
                    composerImpl.f0(rememberedRemeasure)
                }
                composerImpl.r(false)
                val query = u5.h_2.S0(
                        constraintScope,
                        rememberedRemeasure as MutableState<Boolean>,
                        measurer, composerImpl,
                    )
                val measurePolicy = query.z as D0.P
                val onHelpersChanged = query.A as Function0<*>
                // Here I8.d_2 takes the tag 16, where case 13 uses 15.
                androidx.compose.ui.layout.a_2.a(
                    L0.m_2.a(modifier, false, I8.d_2(measurer, 16)),
                    d0.d_2.b(
                        composerImpl, -819894182, d0.b_2(
                            constraintScope,
                            onHelpersChanged,
                            capturedFirst,
                            item,
                            textDescription,
                        ),
                    ),
                    measurePolicy,
                    composerImpl,
                    0x30,
                    0x0,
                )
                composerImpl.r(false)
            }
        }
    }

    // Calcula los tamaños y posiciones de las celdas de la cuadrícula perezosa
    fun calculateGridSizes(constraints: Long, density: Z0.b_2): F_2 {
        // Only caseIndex 1 takes the width branch. Every other index, including 2 as sent by
        // invoke, takes the height branch and casts capturedThird to A.k_2 instead of A.i_2. Both
        // branches return an F_2 built from a sizes array and a positions array of equal length.
        when (caseIndex) {
            1 -> {
                // A width bound from Z0.a_2.i equal to Int.MAX_VALUE is rejected with
                // IllegalArgumentException before any captured value is cast.
                if (Z0.a_2.i(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val contentPadding = capturedFirst as a0_2
                // layoutDirection is fixed to Ltr rather than taken from a caller, so both padding
                // reads and arrangement.b always use that value.
                val layoutDirection = Z0.k_2.Ltr
                // horizontal padding
                val startPadding = androidx.compose.foundation.layout.a_2.k(contentPadding, layoutDirection)
                val horizontalPadding =
                    androidx.compose.foundation.layout.a_2.j(contentPadding, layoutDirection) + startPadding
                // For example, if Z0.a_2.i gives 1080 and density.r0 of the summed padding gives
                // 84, gridWidth is 996. The same gridWidth goes to cells.a and to arrangement.b.
                val gridWidth = Z0.a_2.i(constraints) - density.r0(horizontalPadding)
                val cells = capturedSecond as C.d_2
                val arrangement = capturedThird as A.i_2
                // cells.a receives density, gridWidth and density.r0 of the arrangement's a(). Its
                // result becomes an IntArray whose length sets how many cross-axis entries follow.
                val crossAxisSizes =
                    cells.a(density, gridWidth, density.r0(arrangement.a())).toIntArray()
                // The positions array starts zero-filled with one entry per size and goes to
                // arrangement.b along with the sizes. F_2 is built after that call, so whatever b
                // leaves in the array is what the caller gets.
                val crossAxisPositions = IntArray(crossAxisSizes.size)
                arrangement.b(
                    density,
                    gridWidth,
                    crossAxisSizes,
                    layoutDirection,
                    crossAxisPositions,
                )
                return F_2(crossAxisSizes, crossAxisPositions)
            }
            else -> {
                // This mirrors the width branch on the other axis. The bound comes from Z0.a_2.h,
                // the padding is contentPadding.d() plus a() with no layout direction, and
                // arrangement.c takes no direction argument.
                if (Z0.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyHorizontalGrid's height should be bound by parent.")
                }
                val contentPadding = capturedFirst as a0_2
                // vertical padding
                val topPadding = contentPadding.d()
                val verticalPadding = contentPadding.a() + topPadding
                // For example, a height bound of 1920 with density.r0 of the padding at 48 gives
                // gridHeight 1872.
                val gridHeight = Z0.a_2.h(constraints) - density.r0(verticalPadding)
                val cells = capturedSecond as C.d_2
                val arrangement = capturedThird as A.k_2
                val crossAxisSizes =
                    cells.a(density, gridHeight, density.r0(arrangement.a())).toIntArray()
                val crossAxisPositions = IntArray(crossAxisSizes.size)
                arrangement.c(
                    density,
                    gridHeight,
                    crossAxisSizes,
                    crossAxisPositions,
                )
                return F_2(crossAxisSizes, crossAxisPositions)
            }
        }
    }

    // Dispatcher para la implementación de Function2.invoke
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Number for every index that reaches renderContent; that path returns Unit,
        // while indexes 1 and 2 return the F_2.
        val unit = Unit
        return when (caseIndex) {
            0 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                unit
            }
            // Cases 1 and 2 read the same way here, unwrapping the Long a from Z0.a_2. They differ
            // only inside calculateGridSizes, where 2 takes the height branch.
            1 -> {
                val density = p1 as Z0.b_2
                calculateGridSizes((p2 as Z0.a_2).a, density)
            }
            2 -> {
                val density = p1 as Z0.b_2
                calculateGridSizes((p2 as Z0.a_2).a, density)
            }
            // Cases 0, 3 and 4 are listed separately but act the same as the else branch.
            3 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                unit
            }
            4 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                unit
            }
            else -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                unit
            }
        }
    }
}
