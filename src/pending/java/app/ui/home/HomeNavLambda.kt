/*
 * Fills either a navigation graph or a calendar row, depending on the variant fixed by the public
 * constructor. Variants 0 and 1 each register three composable destinations on a NavGraphBuilder.
 * Variant 2 works on a data-binding scope. The same fields hold different types per variant: arg2
 * is the back callback or a Calendar, and data is the NavHostController or the item list. invoke
 * dispatches on variant and casts its argument to match. For the calendar row, the binding is
 * recoloured and marked for rebinding. A row layout is then inflated, checked for its text views
 * and attached, and the recycler gets a CalendarAdapter built from the calendar's day, the flag,
 * the items and both colours.
 */
package app.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.training.selection.CalendarAdapter
import com.bumptech.glide.c_2
import compose.ComposableContent
import databinding.BindingImpl
import databinding.BindingScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import androidx.viewbinding.ViewBindings

class HomeNavLambda private constructor(
    val variant: Int,
    val arg0: Long,
    val arg1: Long,
    val arg2: Any,
    val flag: Boolean,
    val data: Any,
    val callback: (Any?) -> Unit
): Lambda<Any?>(1), Function1<Any?, Any?> {

    // Navigation graph starting at the settings destination
    constructor(primaryColor: Long, secondaryColor: Long, onBack: () -> Unit, flag: Boolean, navController: NavHostController, callback: (Any?) -> Unit) :
        this(1, primaryColor, secondaryColor, onBack, flag, navController, callback)

    // Calendar row bound inside an AndroidViewBinding
    constructor(primaryColor: Long, flag: Boolean, calendar: Calendar, secondaryColor: Long, items: List<*>, callback: (Any?) -> Unit) :
        this(2, primaryColor, secondaryColor, calendar, flag, items, callback)

    // Navigation graph starting at the configuration destination
    constructor(flag: Boolean, primaryColor: Long, secondaryColor: Long, onBack: () -> Unit, navController: NavHostController, callback: (Any?) -> Unit) :
        this (0, primaryColor, secondaryColor, onBack, flag, navController, callback)

    @Suppress("UNCHECKED_CAST")
    fun buildNavGraph(builder: NavGraphBuilder) {
        // Both branches register three destinations in the same order and share the instructions
        // and code-form tags. Variant 0 starts at config2faAuthScreenTag and the other at
        // mainSettingsAuthValidatorTag. Each content gets true and its own integer key.
        when (variant) {
            0 -> {
                val onBack = arg2 as () -> Unit
                val navController = data as NavHostController
                c_2.V0(
                    builder,
                    AuthScreenLogTags.config2faAuthScreenTag,
                    ComposableContent(ChatAction(flag, arg0, arg1, onBack, navController), true, 670488490)
                )
                c_2.V0(
                    builder,
                    AuthScreenLogTags.authInstructions2faScreenTag,
                    ComposableContent(HomeNavTabLambda(0, arg0, arg1, navController), true, 603257491)
                )
                // In variant 0, callback reaches only this code-form screen.
                c_2.V0(
                    builder,
                    AuthScreenLogTags.authCodeForm2faScreenTag,
                    ComposableContent(WorkoutActionType(arg0, arg1, callback, navController, 0), true, 1774466162)
                )
            }
            else -> {
                val onBack = arg2 as () -> Unit
                val navController = data as NavHostController
                c_2.V0(
                    builder,
                    AuthScreenLogTags.mainSettingsAuthValidatorTag,
                    ComposableContent(ChatAction(arg0, arg1, onBack, flag, navController), true, -1769469986)
                )
                c_2.V0(
                    builder,
                    AuthScreenLogTags.authInstructions2faScreenTag,
                    ComposableContent(ShopHighlightListener(arg0, arg1, onBack, navController, 0), true, 1101566037)
                )
                // This ShopHighlightListener gets callback where the previous one got
                // navController, and its last argument is 1 instead of 0.
                c_2.V0(
                    builder,
                    AuthScreenLogTags.authCodeForm2faScreenTag,
                    ComposableContent(ShopHighlightListener(arg0, arg1, onBack, callback, 1), true, 264771094)
                )
            }
        }
    }

    /**
     * Variants 0 and 1 expect a NavGraphBuilder, and the calendar variant expects a BindingScope.
     * Passing the other kind throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0, 1 -> {
                buildNavGraph(builder = p1 as NavGraphBuilder)
                return Unit
            }
            else -> {
                val binding = p1 as BindingScope
                // arg0 carries a packed colour as a Long. toULong keeps the bit pattern, including
                // a negative sign bit, so Color rebuilds the same colour and toArgb yields its
                // ARGB Int.
                val color = Color(arg0.toULong()).toArgb()

                // set the binding's color and mark it for rebinding
                val bindingImpl = binding as BindingImpl
                bindingImpl.color = color
                // The read-or-write of dirtyFlags runs under the binding's monitor. OR with 1L
                // sets bit 0 and leaves any other pending bits set.
                synchronized(bindingImpl) {
                    bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
                }
                // The colour and its dirty bit are set before the notify and rebind calls, so the
                // rebind already sees the new value.
                bindingImpl.notifyColorChanged()
                bindingImpl.requestRebind()

                val root: ViewGroup = binding.root
                val inflater = LayoutInflater.from(binding.rootView.context)
                // flag picks one of two row layouts. They are inflated with no parent and not
                // attached, so the row is added to root explicitly below.
                val view: View = if (flag) {
                    inflater.inflate(2131558771, null, false)
                } else {
                    inflater.inflate(2131558770, null, false)
                }
                // first required text view that the inflated row lacks
                val missingId: Int? = when {
                    (ViewBindings.findChildViewById<View>(view, 2131363634) as TextView?) == null -> 2131363634
                    (ViewBindings.findChildViewById<View>(view, 2131363635) as TextView?) == null -> 2131363635
                    (ViewBindings.findChildViewById<View>(view, 2131363636) as TextView?) == null -> 2131363636
                    (ViewBindings.findChildViewById<View>(view, 2131363637) as TextView?) == null -> 2131363637
                    (ViewBindings.findChildViewById<View>(view, 2131363638) as TextView?) == null -> 2131363638
                    (ViewBindings.findChildViewById<View>(view, 2131363639) as TextView?) == null -> 2131363639
                    (ViewBindings.findChildViewById<View>(view, 2131363640) as TextView?) == null -> 2131363640
                    else -> null
                }
                // The checks stop at the first absent text view in the listed order. Its resource
                // name goes into the exception, and nothing is added to root.
                if (missingId != null) {
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The cast requires the inflated row's root view to be a LinearLayout.
                val layout = view as LinearLayout
                root.addView(layout)

                val layoutCalendar = arg2 as Calendar
                val timeInMillis = layoutCalendar.timeInMillis
                val date: Date = layoutCalendar.time
                val tz: TimeZone = TimeZone.getDefault()
                // The pattern gives a four-digit year, a two-digit month and a two-digit day
                // joined by hyphens. With the default zone set on the formatter, the string is the
                // local calendar day of timeInMillis.
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                sdf.timeZone = tz
                val localfullDate = sdf.format(date)
                // Both colours are unpacked the same way as above, so the same arg0 value gives
                // the same ARGB Int as the binding colour.
                val firstColor = Color(arg0.toULong()).toArgb()
                val secondColor = Color(arg1.toULong()).toArgb()
                // For this variant data holds the item list, and each adapter is created fresh on
                // every invoke.
                binding.recycler.adapter = CalendarAdapter(timeInMillis, localfullDate, flag, data as List<*>, callback, firstColor, secondColor)
                return Unit
            }
        }
    }
}
