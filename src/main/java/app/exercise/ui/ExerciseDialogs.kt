/*
 * Builds the exercise editor's confirmation dialogs, the one-line summary of an exercise's
 * settings and its edit popup menu. Both dialog functions fill a ResultData with texts, a button
 * layout, a severity level and a callback, attach it to a ResultScreenFragment and show it under a
 * fixed tag. The summary builder picks fields by the exercise's idTypeWorkout and joins the pieces
 * through appendWithSeparator. The menu function inflates the edit menu, forces item icons to show
 * and then enables, disables or greys items depending on showDeleteOption and trainingDays.
 */
@file:JvmName("ExerciseDialogs")

package app.exercise.ui

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import dialogs.ResultOptionListener
import dialogs.ResultDialogFragment as ResultScreenFragment
import app.poll.ui.SimpleClickListener
import app.ui3.formatDuration
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import androidx.fragment.app.FragmentManager as TrainingDataSource
import numbers.roundToDecimals
import training.ExerciseEditListener
import weighing.ui.FragmentAction
import app.dialogs.ActionCallback

@JvmField val sharedHelper = SimpleClickListener(3)

/**
 * Joins pieces with " | " only between entries, so the output never starts with a separator; for
 * example, adding "3 series" to an empty builder and then "10 reps" yields "3 series | 10 reps".
 */
fun appendWithSeparator(
    stringBuilder: StringBuilder,
    string: String
) {
    if (stringBuilder.isEmpty()) {
        stringBuilder.append(string)
    } else {
        stringBuilder.append(" | $string")
    }
}

/**
 * Three-button dialog at ERROR level; whichever button is pressed is reported through
 * listenerOption, which the fragment reads from the ResultData.
 */
fun showCancelExerciseDialog(
    context: Context,
    fragmentManager: TrainingDataSource,
    listener: ResultOptionListener
) {
    val resultData = ResultData().apply {
        title = context.getString(R.string.change_modal_title)
        subtitle = context.getString(R.string.exercise_is_not_saved)
        type = TypeResultScreen.TRIPLE_BUTTON_TEXT
        text1 = context.getString(R.string.cancel_explanation)
        textButton1 = context.getString(R.string.button_save_changes)
        textButton2 = context.getString(R.string.categories_option_unsaved)
        textButton3 = context.getString(R.string.contierelarhterun)
        level = LevelResultScreen.ERROR
        listenerOption = listener
    }
    // The ResultData is attached before show(), so the fragment already holds its texts and
    // callback when it is displayed.
    val resultScreenFragment = ResultScreenFragment()
    resultScreenFragment.resultData = resultData
    resultScreenFragment.show(fragmentManager, "CANCEL_EXERCISE_DIALOG")
}

/**
 * Two-button WARNING dialog whose first button is the delete action and second is cancel; the
 * callback goes in listener1 instead of listenerOption.
 */
fun showDeleteExerciseDialog(
    context: Context,
    fragmentManager: TrainingDataSource,
    listener: ActionCallback
) {
    val resultData = ResultData().apply {
        title = context.getString(R.string.exercise_will_be_deleted)
        subtitle = context.getString(R.string.delete_permanent)
        text1 = context.getString(R.string.text_delete_exercise_modal)
        type = TypeResultScreen.DOUBLE_BUTTON_TEXT
        textButton1 = context.getString(R.string.button_delete_exercise)
        textButton2 = context.getString(R.string.cancel)
        level = LevelResultScreen.WARNING
        listener1 = listener
    }
    val resultScreenFragment = ResultScreenFragment()
    resultScreenFragment.resultData = resultData
    resultScreenFragment.show(fragmentManager, "DELETE_EXERCISE_DIALOG")
}

/**
 * Returns an empty string when no branch adds anything, for example a type-6 circuit exercise with
 * zero duration and zero distance.
 */
fun buildExerciseSubtitle(
    context: Context,
    exercise: Exercise,
    regionalConfig: RegionalConfigurationDataSettings
): String {
    val stringBuilder = StringBuilder()

    // Types 5 and 7 summarise series and repetitions, type 6 summarises series, duration and
    // distance, and every other type shows only duration.
    if (exercise.idTypeWorkout == 5 || exercise.idTypeWorkout == 7) {
        // Circuit exercises never show a series count, even when numberSerie is positive.
        if (!exercise.isCircuit && exercise.numberSerie > 0) {
            val seriesText = context.getString(R.string.critica_ejercicioconfseries, exercise.numberSerie.toString())
            appendWithSeparator(stringBuilder, seriesText)
        }
        val numberRepetition = exercise.numberRepetition
        // Repetitions are a string, so null, empty and the literal "0" are all skipped; a value
        // such as "8-12" is shown as given.
        if (!numberRepetition.isNullOrEmpty() && exercise.numberRepetition != "0") {
            val repsText = context.getString(R.string.critica_ejercicioconfreps, exercise.numberRepetition)
            appendWithSeparator(stringBuilder, repsText)
        }
    } else if (exercise.idTypeWorkout == 6) {
        if (!exercise.isCircuit && exercise.numberSerie > 0) {
            val seriesText = context.getString(R.string.critica_ejercicioconfseries, exercise.numberSerie.toString())
            appendWithSeparator(stringBuilder, seriesText)
        }
        if (exercise.timeDuration > 0) {
            val durationText = String.format(
                "%s %s",
                context.getString(R.string.duration),
                formatDuration(exercise.timeDuration)
            )
            appendWithSeparator(stringBuilder, durationText)
        }
        if (exercise.distance > 0) {
            // In the converted case the value is divided by 1000 and multiplied by 0.621371 before
            // rounding to 2 decimals; for example, 5000 becomes 3.106855 and then about 3.11.
            val distanceText = String.format(
                "%s %s",
                context.getString(R.string.distance),
                if (regionalConfig.centimetersText != "cm") {
                    // Regions without centimetres get the distance converted from metres to miles
                    String.format(
                        "%s ${regionalConfig.metersText}",
                        roundToDecimals(
                            2,
                            (exercise.distance.toDouble() / 1000 * 0.621371).toDouble()
                        )
                    )
                } else {
                    // Where the unit text is "cm", the stored distance is printed unchanged,
                    // followed by metersText.
                    String.format(
                        "%s ${regionalConfig.metersText}",
                        exercise.distance
                    )
                }
            )
            appendWithSeparator(stringBuilder, distanceText)
        }
    } else {
        // For the remaining types only a positive timeDuration produces text, formatted by
        // formatDuration.
        if (exercise.timeDuration > 0) {
            val durationText = String.format(
                "%s %s",
                context.getString(R.string.duration),
                formatDuration(exercise.timeDuration)
            )
            appendWithSeparator(stringBuilder, durationText)
        }
    }
    return stringBuilder.toString()
}

/**
 * Shows a themed popup anchored on v; every item click goes to ExerciseMenuItemClickListener,
 * which receives the same exercise and showDeleteOption flag.
 */
fun showExerciseMenu(
    v: View,
    listener: ExerciseEditListener,
    exercise: Exercise,
    trainingDays: Int,
    showDeleteOption: Boolean
) {
    val context = v.context
    // Wrapping the context with the CustomPopupMenu style lets the popup take that style without
    // changing the host theme.
    val contextThemeWrapper = ContextThemeWrapper(context, R.style.CustomPopupMenu)
    val popupMenu = PopupMenu(contextThemeWrapper, v)
    val inflater = popupMenu.menuInflater
    inflater.inflate(R.menu.menu_exercise_edit, popupMenu.menu)

    popupMenu.setOnMenuItemClickListener(
        ExerciseMenuItemClickListener(listener, exercise, showDeleteOption)
    )

    // AppCompat popup menus hide item icons by default, so the menu is cast to MenuBuilder to
    // switch them on; if it is not a MenuBuilder, the icons are left as they are.
    if (popupMenu.menu is MenuBuilder) {
        val menuBuilder = popupMenu.menu as MenuBuilder
        menuBuilder.setOptionalIconsVisible(true)

        val visibleMenuItems = menuBuilder.visibleItems
        for (menuItem in visibleMenuItems) {
            // 4 dp converted to pixels for the current screen, for example 8 px at density 2.0,
            // and used as a left and right inset so icons do not touch the text.
            val iconMarginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4.0f, v.context.resources.displayMetrics
            ).toInt()

            if (menuItem.icon != null) {
                menuItem.icon = InsetDrawable(menuItem.icon, iconMarginPx, 0, iconMarginPx, 0)
            }
        }
    }

    // With the delete option shown, the exchange item is enabled only when trainingDays is 2 or
    // more; at 0 or 1 it is disabled and its icon is tinted with the hint colour.
    if (showDeleteOption) {
        val exchangeItem = popupMenu.menu.findItem(R.id.exchange)
        if (trainingDays < 2) {
            exchangeItem.isEnabled = false
            val drawable = exchangeItem.icon
            if (drawable != null) {
                val anchorContext = v.context
                val disabledColor = anchorContext.getColor(R.color.colorTextIconHintMenu)
                drawable.setTint(disabledColor)
            }
        } else {
            exchangeItem.isEnabled = true
            val drawable = exchangeItem.icon
            if (drawable != null) {
                val anchorContext2 = v.context
                val enabledColor = anchorContext2.getColor(R.color.clockIconColor)
                drawable.setTint(enabledColor)
            }
        }
    } else {
        // Without the delete option, the exchange and addFriend items stay enabled but their
        // titles and icons are painted in the hint colour.
        val exchangeItem = popupMenu.menu.findItem(R.id.exchange)
        val friendsItem = popupMenu.menu.findItem(R.id.addFriend)

        val exchangeTitle = exchangeItem.title
        val exchangeSpannable = SpannableString(exchangeTitle)
        val anchorContext1 = v.context
        val iconColor = anchorContext1.getColor(R.color.colorTextIconHintMenu)
        val exchangeColorSpan = ForegroundColorSpan(iconColor)
        val exchangeTitleString = exchangeItem.title
        // The span covers the whole title, and the length falls back to 0 when the title is null.
        val exchangeLength = exchangeTitleString?.length ?: 0
        exchangeSpannable.setSpan(exchangeColorSpan, 0, exchangeLength, 0)
        exchangeItem.setTitle(exchangeSpannable)

        val exchangeIcon = exchangeItem.icon
        exchangeIcon?.setTint(v.context.getColor(R.color.colorTextIconHintMenu))

        val friendsTitle = friendsItem.title
        val friendsSpannable = SpannableString(friendsTitle)

        val anchorContext4 = v.context
        val friendsIconColor = anchorContext4.getColor(R.color.colorTextIconHintMenu)
        val friendsColorSpan = ForegroundColorSpan(friendsIconColor)
        val friendsTitleString = friendsItem.title
        val friendsLength = friendsTitleString?.length ?: 0
        friendsSpannable.setSpan(friendsColorSpan, 0, friendsLength, 0)
        friendsItem.setTitle(friendsSpannable)

        val friendsIcon = friendsItem.icon
        friendsIcon?.setTint(v.context.getColor(R.color.colorTextIconHintMenu))
    }

    // show() comes last, so all enabling and tinting is applied before the popup first appears.
    popupMenu.show()
}
