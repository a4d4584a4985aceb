/*
 * Packs the arguments for one of three composable sections into a two-argument function object,
 * where the variant number fixed by the chosen public constructor decides which section is drawn.
 * Each public constructor stores its typed values in the same untyped fields. renderContent casts
 * those fields back to their types and calls authSettingsSection,
 * NavigationUtils.navigateToSection or scrollSection with the composer. invoke needs a Composer as
 * the first argument and a Number as the second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.workout.item.WorkoutItemUi
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import kotlin.jvm.internal.Lambda
import navigation.NavigationUtils
import sections.scrollSection
import settings.authSettingsSection

/**
 * The variant values are 0 for settings, 1 for a home tab section and 2 for a workout item. arg2
 * and data change type with the variant, so only the public constructors keep them matched.
 */
class ComposableSectionLambda private constructor(
    val variant: Int,
    val arg2: Any,
    val flag: Boolean,
    val arg0: Long,
    val arg1: Long,
    val data: Function<*>,
    val callback: (Any?) -> Unit,
    val changed: Int,
    val defaultFlags: Int
): Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Settings screen bound to a navigation controller
    constructor(navController: NavHostController, flag: Boolean, primaryColor: Long, secondaryColor: Long, onBack: () -> Unit, callback: (Any?) -> Unit, changed: Int, defaultFlags: Int) :
            this(0, navController, flag, primaryColor, secondaryColor, onBack, callback, changed, defaultFlags)

    // Section
    constructor(section: HomeTabSection, primaryColor: Long, secondaryColor: Long, callback: (Any?) -> Unit, flag: Boolean, onSelect: (Any?) -> Unit, changed: Int, defaultFlags: Int) :
            this(1, section, flag, primaryColor, secondaryColor, onSelect, callback, changed, defaultFlags)

    // Workout item
    constructor(flag: Boolean, workoutItem: WorkoutItemUi, primaryColor: Long, secondaryColor: Long, callback: (Any?) -> Unit, onBack: () -> Unit, changed: Int, defaultFlags: Int) :
            this (2, workoutItem, flag, primaryColor, secondaryColor, onBack, callback, changed, defaultFlags)

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, force: Int) {
        // Each branch's casts hold only because the matching constructor stored those exact types
        // in arg2 and data.
        when (variant) {
            0 -> {
                val navController = arg2 as NavHostController
                val onBack = data as () -> Unit
                // Each call ORs changed with 1 and passes the result through updateChangedFlags,
                // so the callee always sees the low bit set on top of the stored flags.
                authSettingsSection(navController, flag, arg0, arg1, onBack, callback, composer, updateChangedFlags(changed or 1), defaultFlags)
            }
            1 -> {
                val section = arg2 as HomeTabSection
                val onSelect = data as (Any?) -> Unit
                NavigationUtils.navigateToSection(section, arg0, arg1, callback, flag, onSelect, composer, updateChangedFlags(changed or 1), defaultFlags)
            }
            else -> {
                val workoutItem = arg2 as WorkoutItemUi
                val onBack = data as () -> Unit
                scrollSection(flag, workoutItem, arg0, arg1, callback, onBack, composer, updateChangedFlags(changed or 1), defaultFlags)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casting p2 to Number accepts any boxed numeric type. A non-Composer p1 throws
        // ClassCastException.
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
