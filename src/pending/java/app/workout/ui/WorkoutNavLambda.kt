/*
 * Packs many unrelated callbacks into one function object, where six untyped captures and a
 * selector decide what invoke does with its single argument. Selector 0 places the children
 * measured by BoxMeasurePolicy, 1 and 3 draw a rounded square with a partly traced three-point
 * line, and 2 turns a drag delta into a value in a float range. Selector 4 launches a coroutine, 6
 * and 7 update edit and validation states, and 5, 8 and every other selector add composable
 * entries to a builder. What each capture holds depends on the selector, so callers must pass them
 * in the order that branch casts them.
 */
package app.workout.ui

import V.Y0_2
import android.content.Context
import app.workout.ui4.ScopeProvider
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.home.HomeActivity
import kotlin.math.floor
import kotlin.math.max
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Captures are stored as Any? and cast inside each branch, so a capture of the wrong type fails
 * with ClassCastException only when that branch runs; the arity of 1 given to Lambda matches
 * invoke's single parameter.
 */
class WorkoutNavLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
    val selector: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Runs the branch chosen by selector; every branch works only through side effects, and the
     * call returns Unit in all cases.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val layout = p1 as D0.c0_2
                val placeables = capture0 as Array<D0.d0_2?>
                val measurables = capture1 as List<D0.O>
                val layoutDirection = capture2 as D0.S_2
                val wrapperWidth = capture3 as kotlin.jvm.internal.v_2
                val wrapperHeight = capture4 as kotlin.jvm.internal.v_2
                val boxPolicy = capture5 as app.workout.ui.BoxMeasurePolicy
                // Each placeable is cast to non-null, so BoxMeasurePolicy must have filled every
                // entry in its two passes; each is paired with the measurable at the same index
                // and placed within the final width and height read from the shared holders.
                placeables.forEachIndexed { index, placeable ->
                    t_2.b(
                        layout,
                        placeable as D0.d0_2,
                        measurables[index],
                        layoutDirection.getLayoutDirection(),
                        wrapperWidth.z,
                        wrapperHeight.z,
                        boxPolicy.alignment,
                    )
                }
            }

            // Draws into scope a rounded square and then part of a three-point line in checkColor;
            // capture0 holds the path objects and capture1 to capture5 hold State values that are
            // read again on each draw.
            1 -> {
                val scope = p1 as q0.g_2
                val fill = q0.j_2.a
                // Stroke width is rounded down to a whole number, and every inset below is derived
                // from it or its half.
                val strokeWidth = floor(scope.h0(M.k0_2.d))
                val boxColor = ((capture1 as State<*>).value as o0.w_2).a
                val borderColor = ((capture2 as State<*>).value as o0.w_2).a
                val radius = scope.h0(M.k0_2.e)
                val halfStrokeWidth = strokeWidth / 2.0f
                val borderStroke = q0.k_2(strokeWidth, 0.0f, 0, 0, null, 30)
                // The same diameter serves as both sides, so everything drawn here is square.
                val diameter = n0.f_2.d(scope.e())
                // When o0.w_2.c holds for the two colors, one filled shape covers the whole
                // diameter; otherwise a fill and a separate outline are drawn.
                if (o0.w_2.c(boxColor, borderColor)) {
                    q0.g_2.R(
                        scope,
                        boxColor,
                        0L,
                        com.bumptech.glide.d_2.H(diameter, diameter),
                        K5.a_2.K(radius, radius),
                        fill,
                        226,
                    )
                } else {
                    // With diameter 48, strokeWidth 4 and radius 8, the fill starts at (4, 4) with
                    // side 40 and radius 4, and the outline at (2, 2) with side 44 and radius 6;
                    // since a stroke is centred on its outline, it ends at the outer edge.
                    val innerOffset = Dh.G_2.a(strokeWidth, strokeWidth)
                    val innerSide = diameter - 2 * strokeWidth
                    val innerSize = com.bumptech.glide.d_2.H(innerSide, innerSide)
                    // The inner radius is kept at zero or above, e.g. radius 3 with stroke 4 gives
                    // 0 instead of -1.
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    q0.g_2.R(scope, boxColor, innerOffset, innerSize, K5.a_2.K(innerRadius, innerRadius), fill, 224)
                    val borderOffset = Dh.G_2.a(halfStrokeWidth, halfStrokeWidth)
                    val borderSide = diameter - strokeWidth
                    val borderSize = com.bumptech.glide.d_2.H(borderSide, borderSide)
                    val borderRadius = radius - halfStrokeWidth
                    q0.g_2.R(
                        scope,
                        borderColor,
                        borderOffset,
                        borderSize,
                        K5.a_2.K(borderRadius, borderRadius),
                        borderStroke,
                        224,
                    )
                }
                val checkColor = ((capture3 as State<*>).value as o0.w_2).a
                val percentageMid = ((capture4 as State<*>).value as Number).toFloat()
                val crossCenter = ((capture5 as State<*>).value as Number).toFloat()
                val pathObjects = capture0 as M.g0_2
                val parameters = q0.k_2(strokeWidth, 0.0f, 2, 0, null, 26)
                val sW = n0.f_2.d(scope.e())
                // The middle point and the end heights come from K5.a_2.I0 with crossCenter, while
                // the ends stay at 0.2 and 0.8 of sW across.
                val crossX = K5.a_2.I0(0.4f, 0.5f, crossCenter)
                val crossY = K5.a_2.I0(0.7f, 0.5f, crossCenter)
                val leftY = K5.a_2.I0(0.5f, 0.5f, crossCenter)
                val rightY = K5.a_2.I0(0.3f, 0.5f, crossCenter)
                (pathObjects.a as o0.j_2).f()
                val checkPath = pathObjects.a as o0.j_2
                // Points are multiplied by sW, so the line scales with the square whatever its
                // size.
                checkPath.a.moveTo(sW * 0.2f, leftY * sW)
                checkPath.d(crossX * sW, crossY * sW)
                checkPath.d(sW * 0.8f, sW * rightY)
                // The whole line is measured, then the range from 0 to its length times
                // percentageMid is passed with pathObjects.c to pathMeasure.a, and only
                // pathObjects.c is drawn; percentageMid 0.5 over a length of 60 covers the first
                // 30 units.
                val pathMeasure = pathObjects.b
                pathMeasure.b(pathObjects.a)
                (pathObjects.c as o0.j_2).f()
                pathMeasure.a(0.0f, pathMeasure.a.getLength() * percentageMid, pathObjects.c)
                q0.g_2.G(scope, pathObjects.c, checkColor, 0.0f, parameters, 52)
            }

            2 -> {
                // A drag delta is added to lastX and reported as a value in valueRange; capture0
                // and capture1 are the lastX and lastY holders, capture2 and capture3 the pixel
                // bounds.
                val delta = (p1 as Number).toFloat()
                val lastX = capture0 as Y0_2
                val lastY = capture1 as Y0_2
                // Any amount pending in lastY is folded into lastX once and then cleared, e.g.
                // lastX 100, lastY 5 and delta 10 leave lastX at 115 and lastY at 0.
                val offset = lastX.f() + delta
                lastX.h(lastY.f() + offset)
                lastY.h(0f)
                val minPx = capture2 as kotlin.jvm.internal.u_2
                val maxPx = capture3 as kotlin.jvm.internal.u_2
                // lastX keeps the full sum; only the value reported passes through j0 with the
                // pixel bounds.
                val safeLastX = f2.X_2.j0(lastX.f(), minPx.z, maxPx.z)
                // The callback is read from State on every call, so a replaced callback applies
                // from the next drag on.
                val onValueChanged = (capture4 as State<*>).value as Function1<Float, Any?>
                val valueRange = capture5 as ClosedFloatingPointRange<Float>
                val rangeStart = (valueRange.start as Number).toFloat()
                val rangeEnd = (valueRange.endInclusive as Number).toFloat()
                // The position becomes a fraction of the pixel span, and a zero span gives 0
                // instead of dividing by zero; minPx 0, maxPx 200 and position 50 give 0.25, which
                // with range 10..20 reaches I0 as (10, 20, 0.25).
                val pxRange = maxPx.z - minPx.z
                onValueChanged.invoke(
                    K5.a_2.I0(
                        rangeStart,
                        rangeEnd,
                        f2.X_2.j0(if (pxRange == 0.0f) 0.0f else (safeLastX - minPx.z) / pxRange, 0.0f, 1.0f),
                    ),
                )
            }

            // Draws the same shapes as selector 1, but sizes come from S.E_2 and the captures
            // shift: the State values start at capture0 and the path objects are capture5.
            3 -> {
                val scope = p1 as q0.g_2
                val fill = q0.j_2.a
                val strokeWidth = floor(scope.h0(S.E_2.c))
                val boxColor = ((capture0 as State<*>).value as o0.w_2).a
                val borderColor = ((capture1 as State<*>).value as o0.w_2).a
                val radius = scope.h0(S.E_2.d)
                val halfStrokeWidth = strokeWidth / 2.0f
                val borderStroke = q0.k_2(strokeWidth, 0.0f, 0, 0, null, 30)
                val diameter = n0.f_2.d(scope.e())
                if (o0.w_2.c(boxColor, borderColor)) {
                    q0.g_2.R(
                        scope,
                        boxColor,
                        0L,
                        com.bumptech.glide.d_2.H(diameter, diameter),
                        K5.a_2.K(radius, radius),
                        fill,
                        226,
                    )
                } else {
                    val innerOffset = Dh.G_2.a(strokeWidth, strokeWidth)
                    val innerSide = diameter - 2 * strokeWidth
                    val innerSize = com.bumptech.glide.d_2.H(innerSide, innerSide)
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    q0.g_2.R(scope, boxColor, innerOffset, innerSize, K5.a_2.K(innerRadius, innerRadius), fill, 224)
                    val borderOffset = Dh.G_2.a(halfStrokeWidth, halfStrokeWidth)
                    val borderSide = diameter - strokeWidth
                    val borderSize = com.bumptech.glide.d_2.H(borderSide, borderSide)
                    val borderRadius = radius - halfStrokeWidth
                    q0.g_2.R(
                        scope,
                        borderColor,
                        borderOffset,
                        borderSize,
                        K5.a_2.K(borderRadius, borderRadius),
                        borderStroke,
                        224,
                    )
                }
                val checkColor = ((capture2 as State<*>).value as o0.w_2).a
                val percentageMid = ((capture3 as State<*>).value as Number).toFloat()
                val crossCenter = ((capture4 as State<*>).value as Number).toFloat()
                val pathObjects = capture5 as S.B_2
                val parameters = q0.k_2(strokeWidth, 0.0f, 2, 0, null, 26)
                val sW = n0.f_2.d(scope.e())
                val crossX = K5.a_2.I0(0.4f, 0.5f, crossCenter)
                val crossY = K5.a_2.I0(0.7f, 0.5f, crossCenter)
                val leftY = K5.a_2.I0(0.5f, 0.5f, crossCenter)
                val rightY = K5.a_2.I0(0.3f, 0.5f, crossCenter)
                (pathObjects.a as o0.j_2).f()
                val checkPath = pathObjects.a as o0.j_2
                checkPath.a.moveTo(sW * 0.2f, leftY * sW)
                checkPath.d(crossX * sW, crossY * sW)
                checkPath.d(sW * 0.8f, sW * rightY)
                val pathMeasure = pathObjects.b
                pathMeasure.b(pathObjects.a)
                (pathObjects.c as o0.j_2).f()
                pathMeasure.a(0.0f, pathMeasure.a.getLength() * percentageMid, pathObjects.c)
                q0.g_2.G(scope, pathObjects.c, checkColor, 0.0f, parameters, 52)
            }

            4 -> {
                // The event, the captured sheet state, the callbacks and the mutable states are
                // handed to the block built by oc.y_2, which runs in capture0's scope; invoke
                // returns without waiting for it.
                val event = p1 as sc.b_2
                (capture0 as kotlinx.coroutines.CoroutineScope).launch(
                    block = oc.y_2(
                        capture1 as SheetState,
                        event,
                        capture2 as Function1<Any?, Any?>,
                        capture3 as Function2<*, *, *>,
                        capture4 as MutableState<Any?>,
                        capture5 as MutableState<Any?>,
                        null,
                    ) as suspend CoroutineScope.() -> Unit,
                )
            }

            5 -> {
                // Adds nine entries to the builder, each keyed by a Wc value and wrapped by
                // composableLambdaInstance with a fixed key and tracking on; all of them share
                // mutableState.
                val builder = p1 as H2.H_2
                val activity = capture0 as HomeActivity
                val mutableState = capture1 as MutableState<Any?>
                val observedState = capture5 as State<*>
                com.bumptech.glide.c_2.V0(
                    builder,
                    Wc.c_2,
                    composableLambdaInstance(-1071892076, true, oc.z_2(
                            activity,
                            mutableState,
                            capture2 as kotlinx.coroutines.CoroutineScope,
                            capture3 as MutableState<Any?>,
                            capture4 as SheetState,
                            observedState,
                        )),
                )

                // Tc.d_2, Tc.p_2 and Ib.g_2 are each reused for several entries, differing only in
                // the trailing number passed.
                com.bumptech.glide.c_2.V0(
                    builder,
                    Wc.a_2,
                    composableLambdaInstance(1085895755, true, Tc.d_2(mutableState, 1)),
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Wc.b_2,
                    composableLambdaInstance(755448268, true, P8.e_2(
                            mutableState,
                            observedState,
                            activity,
                            11,
                        )),
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Wc.d_2,
                    composableLambdaInstance(425000781, true, Tc.d_2(mutableState, 2)),
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Wc.h_2,
                    composableLambdaInstance(94553294, true, Tc.p_2(
                            activity,
                            mutableState,
                            0,
                        )),
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Wc.i_2,
                    composableLambdaInstance(-235894193, true, Tc.p_2(
                            activity,
                            mutableState,
                            1,
                        )),
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Wc.g_2,
                    composableLambdaInstance(-566341680, true, Ib.g_2(
                            mutableState,
                            observedState,
                            1,
                        )),
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Wc.e_2,
                    composableLambdaInstance(-896789167, true, Ib.g_2(
                            mutableState,
                            observedState,
                            2,
                        )),
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Wc.f_2,
                    composableLambdaInstance(-1227236654, true, Ib.g_2(
                            mutableState,
                            observedState,
                            3,
                        )),
                )
            }

            6 -> {
                // Pair.first goes to editState and Pair.second to the end value; both are stored
                // before the comparison so it sees the new values.
                val changeData = p1 as Pair<*, *>
                val editState = capture2 as MutableState<Any?>
                val value = changeData.first as Boolean
                editState.setValue(value)
                val endValueState = capture3 as MutableState<Any?>
                endValueState.setValue(changeData.second as String?)
                val targetState = capture5 as MutableState<Any?>
                val originalStart = capture0 as String?
                val changedTo = endValueState.getValue() as String?
                val changeOneState = capture4 as MutableState<Any?>
                val originalType = changeOneState.getValue() as WorkoutIntensityType?
                val destination = capture1 as WorkoutIntensityType?
                val weightChange = !(originalStart == changedTo && originalType == destination)
                val editBtn2Result = weightChange && !(editState.getValue() as Boolean)
                targetState.setValue(editBtn2Result)
            }

            7 -> {
                val changeData = p1 as Pair<*, *>
                val newVal = changeData.second as CharSequence?
                val editInitiatedFromBtn1 = changeData.first
                // Null or blank text is stored as is, together with Pair.first, and a missing
                // effort type falls back to REPS_IN_RESERVE.
                if (newVal.isNullOrBlank()) {
                    (capture2 as MutableState<Any?>).setValue(editInitiatedFromBtn1 as Boolean)
                    (capture3 as MutableState<Any?>).setValue(newVal as String?)
                    val effortBtn1State = capture4 as MutableState<Any?>
                    val currentEffortType = effortBtn1State.getValue() as WorkoutEffortType?
                    val targetEffortType = currentEffortType ?: WorkoutEffortType.REPS_IN_RESERVE
                    effortBtn1State.setValue(targetEffortType)
                } else {
                    // Text that fails to parse, or any other exception in this block, sets
                    // capture2 to true, keeps the text and defaults the type, just as the over-10
                    // case does.
                    try {
                        var shouldProceed = true
                        // toInt runs only when the type is RATE_OF_PERCEIVE_EFFORT, since && stops
                        // early; with any other type the text is stored without being parsed.
                        val currentEffortTypeB = (capture4 as MutableState<Any?>).getValue() as WorkoutEffortType?
                        // A rate of perceived effort above 10 is flagged instead of accepted
                        if (currentEffortTypeB == WorkoutEffortType.RATE_OF_PERCEIVE_EFFORT &&
                            (newVal as String).toInt() > 10
                        ) {
                            (capture2 as MutableState<Any?>).setValue(true)
                            (capture3 as MutableState<Any?>).setValue(newVal as String)
                            val effortT = capture4 as MutableState<Any?>
                            val t = effortT.getValue() as WorkoutEffortType?
                            val targetEffortTypeB = t ?: WorkoutEffortType.REPS_IN_RESERVE
                            effortT.setValue(targetEffortTypeB)
                            // Skips the normal store below, so the true just written to capture2
                            // is not overwritten by Pair.first.
                            shouldProceed = false
                        }
                        if (shouldProceed) {
                            val endEffortState = capture2 as MutableState<Any?>
                            endEffortState.setValue(editInitiatedFromBtn1 as Boolean)
                            val nme = capture3 as MutableState<Any?>
                            nme.setValue(newVal as String)
                        }
                    } catch (e: Exception) {
                        (capture2 as MutableState<Any?>).setValue(true)
                        (capture3 as MutableState<Any?>).setValue(newVal as String)
                        val g = capture4 as MutableState<Any?>
                        val g2 = g.getValue() as WorkoutEffortType?
                        val resolvedEffortType = g2 ?: WorkoutEffortType.REPS_IN_RESERVE
                        g.setValue(resolvedEffortType)
                    }
                }
                // Runs the same change test as selector 6, but with effort types, and capture5
                // ends false whenever capture2 holds true; RATE_OF_PERCEIVE_EFFORT with 11 gives
                // false, while 8 against an original 7 with Pair.first false gives true.
                val i = capture5 as MutableState<Any?>
                val originalStart = capture0 as String?
                val changedTo = (capture3 as MutableState<Any?>).getValue() as String?
                val changeOneState = capture4 as MutableState<Any?>
                val originalType = changeOneState.getValue() as WorkoutEffortType?
                val destination = capture1 as WorkoutEffortType?
                val weightChange = !(originalStart == changedTo && originalType == destination)
                val changeTwoState = capture2 as MutableState<Any?>
                val j = weightChange && !(changeTwoState.getValue() as Boolean)
                i.setValue(j)
            }

            8 -> {
                val builder = p1 as H2.H_2
                // Adds six entries keyed by Nf.B_2 values: four through c_2.V0, and two through
                // d_2.u, which takes the content first and the builder and key after it; all share
                // action and navController.
                val action = capture0 as Function0<*>
                val context = capture3 as Context
                val navController = capture4 as H2.J_2
                com.bumptech.glide.c_2.V0(
                    builder,
                    Nf.B_2.a,
                    composableLambdaInstance(1860887466, true, P8.d_2(action, capture1 as Function0<*>, capture2 as ScopeProvider, context, navController)),
                )

                // onResult is shared by the two qd.c_2 entries, which differ only in their
                // trailing number.
                val onResult = capture5 as Function1<Any?, Any?>
                com.bumptech.glide.c_2.V0(
                    builder,
                    Nf.B_2.b,
                    composableLambdaInstance(946521427, true, qd.c_2(
                            onResult,
                            navController,
                            action,
                            2,
                        )),
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Nf.B_2.c,
                    composableLambdaInstance(-1009625486, true, P8.e_2(
                            navController,
                            action,
                            context,
                            20,
                        )),
                )

                android.support.v4.media.d_2.u(
                    P8.b_2(
                        navController,
                        action,
                        20,
                    ),
                    true,
                    1329194897,
                    builder,
                    Nf.B_2.e,
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Nf.B_2.d,
                    composableLambdaInstance(-626952016, true, qd.c_2(
                            onResult,
                            navController,
                            action,
                            3,
                        )),
                )

                android.support.v4.media.d_2.u(
                    P8.b_2(
                        navController,
                        action,
                        21,
                    ),
                    true,
                    1711868367,
                    builder,
                    Nf.B_2.f,
                )
            }

            else -> {
                // Any selector outside 0 to 8 lands here and adds two entries keyed by Nf.F_2
                // values, the first built from all six captures.
                val builder = p1 as H2.H_2
                val action = capture0 as Function0<*>
                com.bumptech.glide.c_2.V0(
                    builder,
                    Nf.F_2.a,
                    composableLambdaInstance(1022411913, true, oc.z_2(
                            action,
                            capture1 as Function0<*>,
                            capture2 as Function0<*>,
                            capture3 as String?,
                            capture4 as Context,
                            capture5 as H2.J_2,
                        )),
                )

                com.bumptech.glide.c_2.V0(
                    builder,
                    Nf.F_2.b,
                    composableLambdaInstance(-119429312, true, y8.e_2(action, 13)),
                )
            }
        }

        return Unit
    }
}
