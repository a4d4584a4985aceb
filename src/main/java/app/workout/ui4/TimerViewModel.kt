package app.workout.ui4

import androidx.lifecycle.ViewModel
import app.shop.filter.DelayedAction
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import time.TimeHms

/** What a countdown does once its time has run out: nothing, start over, or stop ticking. */
enum class TimerMode { NONE, REPEAT, STOP }

/** The countdown as the screen shows it: the time left and the share of the duration still left. */
data class TimerUiState(val time: TimeHms? = null, val progress: Float = 0f)

/**
 * A workout countdown of [duration] seconds. While it runs, DelayedAction (kind 3) ticks it once a
 * second: each tick shows the time left ([label], [progress], published by [update]) and counts
 * [remaining] down; once the time has run out, [mode] decides whether it starts over or stops.
 */
class TimerViewModel : ViewModel() {
    var duration: Int = 0
    var remaining: Int = 0
    var label: TimeHms? = null
    var progress: Float = 0f
    var mode: TimerMode = TimerMode.NONE

    private var timer: Timer? = null

    val uiState = MutableStateFlow(TimerUiState())

    /** One value a tick: false for a second counted down, true once the time has run out. */
    val ticks = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun update() {
        uiState.value = TimerUiState(label, progress)
    }

    /** Starts the countdown from the full duration; the first tick runs at once and is not signalled. */
    fun startTimer() {
        timer?.cancel()
        remaining = duration
        timer = Timer().apply {
            scheduleAtFixedRate(DelayedAction(this@TimerViewModel, 3, AtomicBoolean(true)), 0L, 1000L)
        }
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        stopTimer()
    }
}
