/*
 * Packs many unrelated one-argument callbacks into one class: each instance carries two captured
 * values and an integer kind, and invoke switches on that kind to decide how to cast the argument
 * and the captured values and what to do. The largest branch picks fonts from a family by weight
 * and style, loads them from a shared cache or a platform loader, and starts a coroutine for fonts
 * that load later. Other branches handle text-input teardown, layout placement, navigation
 * options, permission results, list content and view-model actions. Kinds 0, 11, 16, 17 and 19 go
 * through onDisposableEffect, kinds 2 to 4 through the Throwable overload of invoke, and kinds 25
 * and 27 through showPublicProfile.
 */
package app.ui

import M.e2_2
import activitydetails.ActivityDetailsItems
import activitydetails.ClickableItem
import activityresult.ResultCallbacks
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Choreographer
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import diary.DiaryViewModel
import diary.OpenActivityTask
import icebreaker.IcebreakerActions
import icebreaker.IcebreakerUiState
import icebreaker.IcebreakerViewModel
import icebreaker.MemberListViewModel
import icebreaker.ShowMemberProfileTask
import icebreaker.ShowProfileTask
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import profilesheet.ProfileSheet
import selection.SelectTask
import selection.SelectionViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.activity.result.ActivityResult
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment

/**
 * Arity-1 lambda whose meaning is fixed by kind at construction; capturedA and capturedB are read
 * with a different type in each branch, so a caller must pair each kind with the values that
 * branch casts to, or the cast throws ClassCastException.
 */
class LambdaDispatcher(
    @JvmField val capturedA: Any?,
    @JvmField val kind: Int,
    @JvmField val capturedB: Any?
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Dispatches on kind; any kind without its own branch, including 13 and 18, falls to the last
     * branch and is treated as an activity result.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return onDisposableEffect(p1 as DisposableEffectScope)
            }
            1 -> {
                return createTextInputSession(p1)
            }
            2 -> {
                // Kinds 2, 3 and 4 share the Throwable overload, which switches on kind again; a
                // non-Throwable argument fails at the cast.
                invoke(p1 as Throwable)
                return Unit
            }
            3 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            4 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            5 -> {
                val owner = p1 as G0.o_2
                val composition = capturedA as G0.O1_2
                // When composition.B is set nothing happens at all, and the new content is not
                // even stored.
                if (!composition.B) {
                    val lifecycle: Lifecycle = owner.a.D()
                    val content = capturedB as Function2<Any?, Any?, Any?>
                    composition.D = content
                    // On the first call the lifecycle is remembered and composition is registered
                    // as its observer; on later calls the content is applied through composition.A
                    // only when the lifecycle has reached at least CREATED, otherwise it just
                    // stays stored in D.
                    if (composition.C == null) {
                        composition.C = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        composition.A.b(composableLambdaInstance(-2000640158, true, G0.N1_2(composition, content, 1)))
                    }
                }
                return Unit
            }
            6 -> {
                val onAsyncCompletion = p1 as Function1<Any?, Any?>
                val resolver = capturedA as S0.t_2
                val fontListResolver = resolver.d
                val request = capturedB as S0.P
                val platformLoader = resolver.a
                val createDefault = resolver.f
                // Only an S0.v_2 family goes through the list search below; any other family
                // leaves result null and is handled by the fallback after this block.
                val family = request.a
                var result: Any? = null
                if (family is S0.v_2) {
                    var fonts: List<*> = family.E
                    val weight = request.b
                    val style = request.c
                    // Fonts with exactly the requested weight and style
                    var matching = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        val candidate = font as S0.L_2
                        if (candidate.b == weight && S0.z_2.a(candidate.c, style)) {
                            matching.add(font)
                        }
                    }
                    // When no font matches exactly, the search narrows to fonts of the requested
                    // style if there are any (otherwise all fonts stay in play), then picks one
                    // weight by its distance from the target and keeps every font of that weight.
                    if (matching.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if (S0.z_2.a((font as S0.L_2).c, style)) {
                                sameStyle.add(font)
                            }
                        }
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        val targetWeight = weight.z
                        // In each weight loop below, a candidate equal to the target ends the
                        // search at once; smaller candidates keep the closest one below as
                        // lighter, larger ones keep the closest one above as heavier.
                        if (weight.a(S0.D_2.D) < 0) {
                            // Lighter than normal: prefer the closest lighter weight
                            var lighter: S0.D_2? = null
                            var heavier: S0.D_2? = null
                            for (index in 0 until fonts.size) {
                                val candidateWeight = (fonts[index] as S0.L_2).b
                                val value = candidateWeight.z
                                if (value < targetWeight) {
                                    if (lighter == null || value > lighter.z) {
                                        lighter = candidateWeight
                                    }
                                } else {
                                    if (value <= targetWeight) {
                                        lighter = candidateWeight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.z) {
                                        heavier = candidateWeight
                                    }
                                }
                            }
                            // In this branch the closest lighter weight wins and heavier is used
                            // only when nothing lighter exists; for example, a target z of 300
                            // with candidates at 200 and 400 ends with lighter 200 and heavier
                            // 400, so 200 is chosen.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            matching = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as S0.L_2).b == lighter) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val bold = S0.D_2.E
                            if (weight.a(bold) > 0) {
                                // Heavier than bold: prefer the closest heavier weight
                                var lighter: S0.D_2? = null
                                var heavier: S0.D_2? = null
                                for (index in 0 until fonts.size) {
                                    val candidateWeight = (fonts[index] as S0.L_2).b
                                    val value = candidateWeight.z
                                    if (value < targetWeight) {
                                        if (lighter == null || value > lighter.z) {
                                            lighter = candidateWeight
                                        }
                                    } else {
                                        if (value <= targetWeight) {
                                            lighter = candidateWeight
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || value < heavier.z) {
                                            heavier = candidateWeight
                                        }
                                    }
                                }
                                // Above E the preference flips: the closest heavier weight wins
                                // and the closest lighter one is only the fallback.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as S0.L_2).b == lighter) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Between normal and bold: look up to bold first, then above it
                                var lighter: S0.D_2? = null
                                var heavier: S0.D_2? = null
                                // Only candidates no heavier than bold are considered here and the
                                // closest heavier one wins; for a target of 500 with candidates at
                                // 400 and 600, both at or below bold, 600 is chosen.
                                for (index in 0 until fonts.size) {
                                    val candidateWeight = (fonts[index] as S0.L_2).b
                                    if (candidateWeight.z <= bold.z) {
                                        val value = candidateWeight.z
                                        if (value < targetWeight) {
                                            if (lighter == null || value > lighter.z) {
                                                lighter = candidateWeight
                                            }
                                        } else {
                                            if (value <= targetWeight) {
                                                lighter = candidateWeight
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || value < heavier.z) {
                                                heavier = candidateWeight
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as S0.L_2).b == lighter) {
                                        matching.add(font)
                                    }
                                }
                                // matching is empty here only when no font was at or below bold;
                                // the search then repeats over fonts at or above E, again
                                // preferring the closest heavier weight and falling back to the
                                // closest lighter.
                                if (matching.isEmpty()) {
                                    val minimumWeight = S0.D_2.E
                                    var lighterAbove: S0.D_2? = null
                                    var heavierAbove: S0.D_2? = null
                                    for (index in 0 until fonts.size) {
                                        val candidateWeight = (fonts[index] as S0.L_2).b
                                        if (minimumWeight == null || candidateWeight.z >= minimumWeight.z) {
                                            val value = candidateWeight.z
                                            if (value < targetWeight) {
                                                if (lighterAbove == null || value > lighterAbove.z) {
                                                    lighterAbove = candidateWeight
                                                }
                                            } else {
                                                if (value <= targetWeight) {
                                                    lighterAbove = candidateWeight
                                                    heavierAbove = lighterAbove
                                                    break
                                                }
                                                if (heavierAbove == null || value < heavierAbove.z) {
                                                    heavierAbove = candidateWeight
                                                }
                                            }
                                        }
                                    }
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove
                                    }
                                    matching = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index]
                                        if ((font as S0.L_2).b == lighterAbove) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks matching in order and stops at the first font that yields a typeface;
                    // pending collects only the deferred fonts seen before that point, and if none
                    // yields a typeface the value from createDefault is used instead.
                    val cache = fontListResolver.a
                    var pending: MutableList<S0.q_2>? = null
                    var index = 0
                    while (true) {
                        val pair: Pair<MutableList<S0.q_2>?, Any?>
                        if (index < matching.size) {
                            val font = matching[index] as S0.q_2
                            val loadingStrategy = (font as S0.L_2).e
                            // loadingStrategy decides how failures are treated: 0 must load or the
                            // whole call throws, 1 skips a font whose load fails or yields null, 2
                            // never loads here and only uses a cached entry, deferring uncached
                            // fonts; any other value throws.
                            if (!(loadingStrategy == 0)) {
                                if ((loadingStrategy == 1)) {
                                    // Both cache tables are checked while holding cache.c, cache.a
                                    // first; a cached entry is not reloaded even when its typeface
                                    // is null, which here just skips the font.
                                    val cached = synchronized(cache.c) {
                                        val key = S0.k_2(font)
                                        cache.a.a(key) as S0.j_2? ?: cache.b.a(key) as S0.j_2?
                                    }
                                    val typeface: Any?
                                    if (cached != null) {
                                        typeface = cached.a
                                    } else {
                                        // runCatching turns any load failure into null; the
                                        // result, null included, is still passed with the cache to
                                        // S0.m_2.a.
                                        typeface = runCatching { (platformLoader as S0.b_2).b(font) }.getOrNull()
                                        S0.m_2.a(cache, font, platformLoader, typeface)
                                    }
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    // First usable font: its typeface is passed with request.d,
                                    // weight and style to Dh.G_2.t, and the search ends carrying
                                    // whatever was deferred so far.
                                    pair = Pair(pending, Dh.G_2.t(request.d, typeface, font, request.b, request.c))
                                } else {
                                    if (!(loadingStrategy == 2)) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    val key = S0.k_2(font)
                                    val cached = synchronized(cache.c) {
                                        cache.a.a(key) as S0.j_2? ?: cache.b.a(key) as S0.j_2?
                                    }
                                    if (cached == null) {
                                        // Not loaded yet: load it asynchronously later
                                        if (pending == null) {
                                            pending = mutableListOf(font)
                                        } else {
                                            pending.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val typeface = cached.a
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    pair = Pair(pending, Dh.G_2.t(request.d, typeface, font, request.b, request.c))
                                }
                            } else {
                                val cached = synchronized(cache.c) {
                                    val key = S0.k_2(font)
                                    cache.a.a(key) as S0.j_2? ?: cache.b.a(key) as S0.j_2?
                                }
                                val typeface: Any?
                                if (cached != null) {
                                    typeface = cached.a
                                } else {
                                    // Unlike strategy 1, a load failure here is rethrown wrapped
                                    // in IllegalStateException naming the font, and a null
                                    // typeface throws as well.
                                    typeface = try {
                                        (platformLoader as S0.b_2).b(font)
                                    } catch (e4: Exception) {
                                        throw IllegalStateException("Unable to load font $font", e4)
                                    }
                                    S0.m_2.a(cache, font, platformLoader, typeface)
                                }
                                if (typeface == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                pair = Pair(pending, Dh.G_2.t(request.d, typeface, font, request.b, request.c))
                            }
                        } else {
                            // Index past the end means no font gave a typeface or matching was
                            // empty, so createDefault supplies the initial value.
                            pair = Pair(pending, createDefault.invoke(request))
                        }
                        val asyncFonts = pair.first
                        val initial = pair.second
                        // With nothing deferred the result is final and is wrapped in S0.T_2 with
                        // true; otherwise S0.S_2 wraps a loader that holds the deferred fonts, the
                        // initial value and onAsyncCompletion.
                        if (asyncFonts == null) {
                            result = S0.T_2(initial, true)
                            break
                        }
                        val asyncLoader = S0.i_2(asyncFonts, initial, request, fontListResolver.a, onAsyncCompletion, platformLoader)
                        // CoroutineStart.UNDISPATCHED runs the loader block on the current thread
                        // until its first suspension before launch returns, in the scope held by
                        // fontListResolver.b.
                        fontListResolver.b.launch(start = CoroutineStart.UNDISPATCHED, block = S0.w_2(asyncLoader, null))
                        result = S0.S_2(asyncLoader)
                        break
                    }
                }
                // Reached only for families that are not S0.v_2; a null family or S0.n_2 uses no
                // family name, S0.F_2 uses its name E, and any other family ends in the
                // IllegalStateException below.
                if (result == null) {
                    val adapter = (capturedA as S0.t_2).e
                    val fallbackRequest = capturedB as S0.P
                    val fallbackFamily = fallbackRequest.a
                    val typefaces = adapter.a
                    val fallbackStyle = fallbackRequest.c
                    val fallbackWeight = fallbackRequest.b
                    val resolved: S0.T_2?
                    if (fallbackFamily == null || fallbackFamily is S0.n_2) {
                        // typefaces.z chooses between the F0.f0_2.z path (value 0) and the
                        // F0.f0_2.A path (anything else) for both family kinds.
                        val typeface = when (typefaces.z) {
                            0 -> F0.f0_2.z(null, fallbackWeight, fallbackStyle)
                            else -> F0.f0_2.A(null, fallbackWeight, fallbackStyle)
                        }
                        resolved = S0.T_2(typeface, true)
                    } else if (fallbackFamily is S0.F_2) {
                        val typeface = when (typefaces.z) {
                            0 -> F0.f0_2.z(fallbackFamily.E, fallbackWeight, fallbackStyle)
                            else -> {
                                // Try a weight-suffixed family name first
                                var familyName = fallbackFamily.E
                                // The weight is bucketed by hundreds: z 100 gives bucket 1 and
                                // "-thin", 300 gives "-light", 500 gives "-medium", 800 to 1099
                                // give "-black", and buckets 4, 6, 7 and anything from 11 up add
                                // no suffix.
                                val weightBucket = fallbackWeight.z / 100
                                if (weightBucket >= 0 && weightBucket < 2) {
                                    familyName = familyName + "-thin"
                                } else if (2 <= weightBucket && weightBucket < 4) {
                                    familyName = familyName + "-light"
                                } else if (weightBucket != 4) {
                                    if (weightBucket == 5) {
                                        familyName = familyName + "-medium"
                                    } else if ((6 > weightBucket || weightBucket >= 8) && (8 <= weightBucket && weightBucket < 11)) {
                                        familyName = familyName + "-black"
                                    }
                                }
                                val styled: Typeface?
                                if (familyName.length == 0) {
                                    styled = null
                                } else {
                                    // The suffixed name is rejected when it resolves to the same
                                    // typeface as the platform default for this weight and style,
                                    // or as a lookup with no family; the plain family name is then
                                    // used.
                                    val candidate = F0.f0_2.A(familyName, fallbackWeight, fallbackStyle)
                                    styled = if (candidate == Typeface.create(Typeface.DEFAULT,
                                            com.bumptech.glide.e_2.w0(fallbackWeight, fallbackStyle))
                                        || candidate == F0.f0_2.A(null, fallbackWeight, fallbackStyle)) null else candidate
                                }
                                styled ?: F0.f0_2.A(fallbackFamily.E, fallbackWeight, fallbackStyle)
                            }
                        }
                        resolved = S0.T_2(typeface, true)
                    } else {
                        resolved = null
                    }
                    if (resolved == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = resolved
                }
                return result
            }
            7 -> {
                val fontResult = p1 as S0.U_2
                val cache = capturedA as S0.Q_2
                val request = capturedB as S0.P
                // The update runs while holding cache.a; when fontResult.a() is false the entry
                // for request goes through c instead of being stored with b.
                synchronized(cache.a) {
                    if (fontResult.a()) {
                        cache.b.b(request, fontResult)
                    } else {
                        cache.b.c(request)
                    }
                }
                return Unit
            }
            8 -> {
                val it = p1 as T0.i_2
                // Only the command that is the same instance as capturedA gets the " > " marker,
                // the rest are indented with spaces; text commands show only text length and
                // cursor position, never the text, and unknown types fall back to their simple
                // class name.
                return (if (capturedA as T0.i_2 === it) " > " else "   ") +
                    when (it) {
                        is T0.a_2 -> "CommitTextCommand(text.length=${it.a.z.length}, newCursorPosition=${it.b})"
                        is T0.D_2 -> "SetComposingTextCommand(text.length=${it.a.z.length}, newCursorPosition=${it.b})"
                        is T0.C_2 -> it.toString()
                        is T0.g_2 -> it.toString()
                        is T0.h_2 -> it.toString()
                        is T0.E_2 -> it.toString()
                        is T0.l_2 -> it.toString()
                        is T0.f_2 -> it.toString()
                        else -> "Unknown EditCommand: ${it::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
            }
            9 -> {
                val context = p1 as Context
                // Uses the Fragment's inflater when capturedA is a non-null Fragment, otherwise
                // builds one from the given context.
                val layoutInflater = (capturedA as Fragment?)?.layoutInflater ?: LayoutInflater.from(context)
                // capturedB is called with the inflater, a new FrameLayout built on the context
                // and false; its result must be a ViewBinding or the cast fails.
                val binding = (capturedB as Function3<Any?, Any?, Any?, Any?>).invoke(layoutInflater, FrameLayout(context), false) as ViewBinding
                return binding.root.apply {
                    // The binding is kept on its own root view under R.id.binding_holder, so a
                    // holder of the returned view can get it back with getTag.
                    setTag(R.id.binding_holder, binding)
                }
            }
            10 -> {
                val it = p1 as h0.s_2
                (capturedA as F0.I_2).c0(it.j(capturedB as h0.s_2))
                return Unit
            }
            11 -> {
                return onDisposableEffect(p1 as DisposableEffectScope)
            }
            12 -> {
                val placementScope = p1 as D0.c0_2
                val measurer = capturedA as e1.w_2
                val measurables = capturedB as List<*>
                val frameCache = measurer.d
                // Fill the frame cache from the solved widgets on first layout
                if (frameCache.isEmpty()) {
                    for (widget in measurer.a.n0 as ArrayList<i1.c_2>) {
                        val id = widget.c0
                        // Widgets whose c0 is not a D0.O get no cache entry and so are never
                        // placed below.
                        if (id !is D0.O) {
                            continue
                        }
                        val frame = widget.k
                        val parent = frame.a
                        if (parent != null) {
                            // Before the snapshot the frame's b and c take the parent's l() and
                            // m(); the copy made by h1.f_2(frame) is what placement reads later.
                            frame.b = parent.l()
                            frame.c = parent.m()
                            parent.l()
                            parent.m()
                            frame.a(parent.k)
                        }
                        frameCache.put(id, h1.f_2(frame))
                    }
                }
                for (index in measurables.indices) {
                    val measurable = measurables[index] as D0.O
                    // Stops at the first measurable with no cached frame, so it and every
                    // measurable after it stay unplaced in this pass.
                    val frame = frameCache.get(measurable) as h1.f_2? ?: break
                    val placeables = measurer.b
                    // Only when all nine of f to n are NaN is the plain path taken; any single set
                    // value moves placement to the layer path.
                    if (frame.f.isNaN() && frame.g.isNaN() && frame.h.isNaN() && frame.i.isNaN() && frame.j.isNaN()
                        && frame.k.isNaN() && frame.l.isNaN() && frame.m.isNaN() && frame.n.isNaN()) {
                        // No transforms: plain placement
                        val x = (frameCache.get(measurable) as h1.f_2?)!!.b
                        val y = (frameCache.get(measurable) as h1.f_2?)!!.c
                        val placeable = placeables.get(measurable) as D0.d0_2?
                        if (placeable != null) {
                            D0.c0_2.e(placementScope, placeable, yh.v_2.m(x, y))
                        }
                    } else {
                        val layerBlock = V.H0_2(22, frame)
                        val x = (frameCache.get(measurable) as h1.f_2?)!!.b
                        val y = (frameCache.get(measurable) as h1.f_2?)!!.c
                        // A NaN k becomes a z-index of 0; the frame itself is also captured in the
                        // layer block V.H0_2 built above.
                        val zIndex = if (frame.k.isNaN()) 0.0f else frame.k
                        val placeable = placeables.get(measurable) as D0.d0_2?
                        if (placeable != null) {
                            val position = yh.v_2.m(x, y)
                            D0.c0_2.c(placementScope, placeable)
                            placeable.q0(Z0.h_2.d(position, placeable.D), zIndex, layerBlock)
                        }
                    }
                }
                return Unit
            }
            14 -> {
                val response = p1 as f2.V_2
                // Each session is kept only if its instant a lies inside the period, with the
                // start inclusive and the end exclusive; a null bound leaves that side open.
                val fromEpochMilli = response.b().b
                val sessions = (capturedA as Function1<Any?, Any?>).invoke(response) as Iterable<*>
                val period = capturedB as j2.a_2
                return a2.p_2(fromEpochMilli, sessions.filter { record ->
                    val session = record as a2.q_2
                    val zoneOffset = response.e()
                    val instantOnDay = session.a
                    // When f2.X_2.U0 holds, the period's local date bounds c and d are turned into
                    // instants with the response's zone offset; otherwise its instant bounds a and
                    // b are used directly.
                    if (f2.X_2.U0(period)) {
                        val localDateStart = period.c
                        if (localDateStart != null && instantOnDay.isBefore(f2.X_2.R0(localDateStart, zoneOffset))) {
                            return@filter false
                        }
                        val localDateEnd = period.d
                        return@filter localDateEnd == null || instantOnDay.isBefore(f2.X_2.R0(localDateEnd, zoneOffset))
                    }
                    val instantStart = period.a
                    if (instantStart != null && instantOnDay.isBefore(instantStart)) {
                        return@filter false
                    }
                    val instantEnd = period.b
                    // For example, with instantEnd at 10:00 a session at exactly 10:00 is dropped,
                    // while one at exactly instantStart is kept.
                    return@filter instantEnd == null || instantOnDay.isBefore(instantEnd)
                })
            }
            15 -> {
                val navOptions = p1 as H2.N
                val animations = H2.e_2()
                // Both animation fields start at -1 and H2.c_2.C may change them; they are copied
                // to options e and f, while g and h stay -1.
                animations.a = -1
                animations.b = -1
                H2.c_2.C.invoke(animations)
                val options = navOptions.a
                options.e = animations.a
                options.f = animations.b
                options.g = -1
                options.h = -1
                val destination = capturedA as NavDestination
                if (destination is H2.G_2) {
                    // Only an H2.G_2 destination is checked; it walks from the destination through
                    // the chain built by H2.c_2.G and looks for one equal to the current
                    // destination's A_3, and other destinations keep the options set above.
                    val hierarchy = generateSequence(destination, H2.c_2.G)
                    val navController = capturedB as NavController
                    var inCurrentHierarchy = false
                    for (parent in hierarchy) {
                        val current = navController.currentDestination
                        if (parent == current?.A_3) {
                            inCurrentHierarchy = true
                            break
                        }
                    }
                    // Pop up to the graph's start destination when leaving the current hierarchy
                    if (!inCurrentHierarchy) {
                        val graph = navController.f()
                        // The start id comes from following H2.c_2.H from the graph's K
                        // destination to the last element of that chain.
                        val startId = (generateSequence(graph.y(graph.K, true), H2.c_2.H).last() as NavDestination).id
                        navOptions.d = startId
                        // navOptions.f is first set to false and then replaced by popUpTo.a once
                        // H2.c_2.D has filled the holder.
                        navOptions.f = false
                        val popUpTo = H2.a0_2()
                        H2.c_2.D.invoke(popUpTo)
                        navOptions.f = popUpTo.a
                        navOptions.g = popUpTo.b
                    }
                }
                return Unit
            }
            16 -> {
                return onDisposableEffect(p1 as DisposableEffectScope)
            }
            17 -> {
                return onDisposableEffect(p1 as DisposableEffectScope)
            }
            19 -> {
                return onDisposableEffect(p1 as DisposableEffectScope)
            }
            20 -> {
                val permissions = p1 as Map<*, *>
                val content = capturedA as u4.d_2
                for (permission in permissions.keys as Set<String>) {
                    // Each key of the result map is matched to the first entry in content.a whose
                    // a equals it; d() is called whenever the map holds a non-null Boolean for it,
                    // so a denied permission counts too.
                    val activity = content.a.find { (it as u4.g_2).a == permission } as u4.g_2?
                    if (activity != null && permissions[permission] as Boolean? != null) {
                        activity.d()
                    }
                }
                (capturedB as Function1<Any?, Any?>).invoke(permissions)
                return Unit
            }
            21 -> {
                val granted = p1 as Boolean
                (capturedA as u4.g_2).d()
                (capturedB as Function1<Any?, Any?>).invoke(granted)
                return Unit
            }
            22 -> {
                val lazyListScope = p1 as B.x_2
                // Three items are added in a fixed order: the header, the clickable item wired to
                // onClick, and the details item built from data.
                B.x_2.b(lazyListScope, null, ActivityDetailsItems.header, 3)
                val onClick = capturedA as Function0<Any?>
                B.x_2.b(lazyListScope, null, composableLambdaInstance(-400786041, true, ClickableItem(onClick, 0)), 3)
                val data = capturedB as ActivityOrSportDetailsData
                B.x_2.b(lazyListScope, null, composableLambdaInstance(192702630, true, t.h_2(8, data)), 3)
                return Unit
            }
            23 -> {
                val it = p1 as DiaryActivityDataItem
                when (it.action) {
                    // Only these two actions open through the view model's OpenActivityTask; every
                    // other action is passed unchanged to capturedB.
                    DiaryActivityActions.ACTIVITY.id,
                    DiaryActivityActions.ACTIVITY_WAIT_QUEUE.id -> {
                        val viewModel = capturedA as DiaryViewModel
                        viewModel.viewModelScope.launch(block = OpenActivityTask(viewModel, it, null))
                    }
                    else -> {
                        (capturedB as Function1<Any?, Any?>).invoke(it)
                    }
                }
                return Unit
            }
            24 -> {
                val event = p1 as Lifecycle.Event
                // Only ON_RESUME does anything; every other lifecycle event is ignored.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val actions = capturedA as IcebreakerActions
                        (actions as IcebreakerViewModel).resume()
                        val pendingReload = capturedB as MutableState<Any?>
                        // A pending reload takes priority over a refresh, and the flag is cleared
                        // so the next resume only refreshes.
                        if (pendingReload.value as Boolean) {
                            actions.reload()
                            pendingReload.value = false
                        } else {
                            actions.refresh()
                        }
                    }
                    else -> {
                    }
                }
                return Unit
            }
            25 -> {
                showPublicProfile(p1 as MemberPublicProfile)
                return Unit
            }
            26 -> {
                val event = p1 as e2_2
                val source = capturedA
                val dataViewModel = capturedB as State<*>
                // When the sheet becomes Hidden, a ProfileSheet leads to refresh and any other
                // non-null sheet content is set not visible; other events and a null sheet change
                // nothing.
                if (event == e2_2.Hidden && (dataViewModel.value as IcebreakerUiState).sheetContent is ProfileSheet) {
                    (source as IcebreakerActions).refresh()
                }
                else if (event == e2_2.Hidden && (dataViewModel.value as IcebreakerUiState).sheetContent != null) {
                    (source as IcebreakerActions).setSheetVisible(false)
                }
                // true is returned for every event, hidden or not.
                return true
            }
            27 -> {
                showPublicProfile(p1 as MemberPublicProfile)
                return Unit
            }
            28 -> {
                val id = (p1 as Number).toInt()
                val viewModel = capturedA as SelectionViewModel
                // The callback gets currentSelection() read right after launch returns, without
                // waiting for the SelectTask coroutine to complete.
                viewModel.viewModelScope.launch(block = SelectTask(viewModel, id, null))
                (capturedB as Function1<Any?, Any?>).invoke(viewModel.currentSelection())
                return Unit
            }
            else -> {
                val result = p1 as ActivityResult
                // Any result code other than RESULT_OK, a cancellation included, goes to
                // onCancelled; capturedA is only ever called with true.
                if (result.z == Activity.RESULT_OK) {
                    (capturedA as (Boolean) -> Unit).invoke(true)
                }
                else {
                    (capturedB as ResultCallbacks).onCancelled()
                }
                return Unit
            }
        }
    }

    /**
     * Called from invoke for kinds 2, 3 and 4; a direct call with any other kind takes the last
     * branch and casts as for kind 4.
     */
    fun invoke(cause: Throwable) {
        when (kind) {
            2 -> {
                val session = capturedA as G0.L0_2
                // The flag e is set and the connections are cleared while holding session.c; the
                // call on capturedB afterwards runs outside that lock.
                synchronized(session.c) {
                    session.e = true
                    val connections = session.d
                    val size = connections.B
                    // The size check guards the do-while, which would otherwise read index 0 of an
                    // empty list.
                    if (size > 0) {
                        val content = connections.z
                        var i = 0
                        // Close every input connection still alive
                        do {
                            val inputSession = (content[i] as WeakReference<*>).get() as T0.s_2?
                            if (inputSession != null) {
                                val connection = inputSession.b
                                if (connection != null) {
                                    inputSession.a(connection)
                                    inputSession.b = null
                                }
                            }
                        } while (++i < size)
                    }
                    session.d.h()
                }
                (capturedB as G0.i0_2).A.a.d()
            }
            3 -> {
                val dispatcher = capturedA as G0.n0_2
                val callback = capturedB as Choreographer.FrameCallback
                synchronized(dispatcher.D) {
                    dispatcher.F.remove(callback)
                }
            }
            else -> {
                (capturedA as G0.p0_2).z.removeFrameCallback(capturedB as Choreographer.FrameCallback)
            }
        }
    }

    /**
     * Used by kind 1; the scope argument is ignored and the session is built only from capturedA
     * and capturedB, the latter wrapped in F0.O with the value 3.
     */
    private fun createTextInputSession(scope: Any?): G0.L0_2 {
        return G0.L0_2(capturedA as G0.U0_2, F0.O(3, capturedB as G0.i0_2))
    }

    /**
     * Handles kinds 0, 11, 16 and 17, and every other kind through the last branch, which kind 19
     * reaches; each branch does its setup now and returns a result built from the values involved.
     */
    fun onDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val context = capturedA as Context
                val callbacks = capturedB as G0.f0_2
                // The callbacks are registered on the application context rather than the given
                // one, and the same context and callbacks go into the returned result.
                context.applicationContext.registerComponentCallbacks(callbacks)
                return app.screens.S_2(context, 8, callbacks)
            }
            11 -> {
                val popup = capturedA as c1.s_2
                // The position provider is set before m() is called on the popup.
                popup.setPositionProvider(capturedB as c1.u_2)
                popup.m()
                return c1.g_2()
            }
            16 -> {
                return app.screens.S_2(capturedA as J2.h_2, 9, capturedB as H2.q_2)
            }
            17 -> {
                val list = capturedB as List<*>
                val entry = capturedA as H2.q_2
                val observer = D1.s_2(list, 1, entry)
                // The observer is added to entry.G before the result that holds it is returned.
                entry.G.a(observer)
                return app.screens.S_2(entry, 10, observer)
            }
            else -> {
                val permissionState = capturedA as u4.d_2
                // capturedB is stored in the permission state's f before the result is built
                // around that state.
                permissionState.f = capturedB as c.m_2
                return c.c_2(11, permissionState)
            }
        }
    }

    fun showPublicProfile(profile: MemberPublicProfile) {
        when (kind) {
            25 -> {
                val context = capturedA as Context
                // Both branches log the same analytics event with no parameters before any
                // view-model work starts.
                FirebaseAnalytics.getInstance(context).logEvent("Evnt_show_other_public_profile", null)
                val viewModel = capturedB as IcebreakerViewModel
                // Kind 25 marks the UI state as loading before launching ShowProfileTask; the
                // branch for kind 27 launches its task without touching any loading state.
                viewModel.uiState.value = ((viewModel.uiState.value as IcebreakerUiState).copy(isLoading = true))
                viewModel.viewModelScope.launch(block = ShowProfileTask(viewModel, profile, null))
            }
            else -> {
                val context = capturedA as Context
                FirebaseAnalytics.getInstance(context).logEvent("Evnt_show_other_public_profile", null)
                val viewModel = capturedB as MemberListViewModel
                viewModel.viewModelScope.launch(block = ShowMemberProfileTask(viewModel, profile, null))
            }
        }
    }
}
