/*
 * A TimerTask whose run does one of four jobs picked by kind, casting target and payload to the
 * types that job needs. Kinds 0 to 2 act on edited text: showing it as a message through the shop
 * fragment, saving a series in a calendar fragment, or handing it to an exercise filter holder,
 * the last two after hiding the soft keyboard. Any other kind is one countdown tick of a
 * TimerViewModel, and each run advances it by one step.
 */
package app.shop.filter

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import app.workout.ui4.TimerUpdateBlock
import app.workout.ui4.TimerViewModel
import app.workout.ui5.WorkoutScreenUtils
import app.exercise.adapter.ExerciseFilterHolder
import app.ui.actions.ActionRunnable
import app.ui.actions.TargetActionRunnable
import kotlinx.coroutines.launch
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class DelayedAction(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : TimerTask() {

    override fun run() {
        when (kind) {
            0 -> {
                val delegate = (target as CategoriesHeaderController).delegate
                val editable = payload as Editable
                val message = editable.toString()
                (delegate as CategoriesShopFragment).showMessage(message)
            }
            1 -> {
                val fragment = target as RegisterActivityLogsInCalendarDetailsFragment
                val view = fragment.view
                if (view != null) {
                    val inputMethodManager =
                        fragment.requireContext().getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
                // In edit mode the fragment is marked dismissPending and an action with code 6 is
                // posted to the main looper; an exception from posting is swallowed, so saveSerie
                // still runs, with an empty string for a null payload.
                if (fragment.calendarArgs.args.isEdition) {
                    fragment.dismissPending.set(true)
                    try {
                        Handler(Looper.getMainLooper()).post(
                            TargetActionRunnable(
                                6,
                                target as RegisterActivityLogsInCalendarDetailsFragment
                            )
                        )
                    } catch (_: Exception) {
                    }
                }
                val editable = payload as Editable?
                val message = editable?.toString() ?: ""
                fragment.saveSerie(fragment.editSerie, message)
            }
            2 -> {
                val holder = target as ExerciseFilterHolder
                val context = holder.itemView.context
                val view = holder.itemView
                val inputMethodManager =
                    context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                // The action with code 9 is posted to the main looper, since run executes on the
                // Timer's own thread.
                Handler(Looper.getMainLooper()).post(
                    ActionRunnable(
                        holder,
                        9,
                        payload as Editable?
                    )
                )
            }
            else -> {
                val viewModel = target as TimerViewModel
                // A tick with remaining at 0 or more shows time and progress, then decrements:
                // with duration 60 and remaining 30, progress is 0.5 and the next tick sees 29.
                // Starting from N, N+1 ticks update before the finishing branch runs.
                if (viewModel.remaining >= 0) {
                    viewModel.label =
                        WorkoutScreenUtils.timeOf(viewModel.remaining)
                    viewModel.progress =
                        viewModel.remaining.toFloat() / viewModel.duration.toFloat()
                    viewModel.update()
                    // The AtomicBoolean is a one-shot skip: when set, it is cleared and this tick
                    // launches no update block, and later ticks launch one again.
                    val atomicFlag = payload as AtomicBoolean
                    if (atomicFlag.get()) {
                        atomicFlag.set(false)
                    } else {
                        viewModel.viewModelScope.launch(block = TimerUpdateBlock(viewModel, false))
                    }
                    viewModel.remaining--
                } else {
                    viewModel.viewModelScope.launch(block = TimerUpdateBlock(viewModel, true))
                    // After the final update block, mode ordinal 1 starts the timer again and 2
                    // stops it; other modes do nothing more.
                    when (viewModel.mode.ordinal) {
                        1 -> viewModel.startTimer()
                        2 -> viewModel.stopTimer()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Equals the kind handled by the first branch of run.
         */
        const val DEFAULT_KIND = 0
    }
}
