package workoutactivities

import androidx.core.content.IntentCompat
import calendar.EventParams
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity

/**
 * Kind 0: the event parameters that CalendarDetailEventEditableActivity was started with (its
 * EVENT_PARAMS extra), or null without them.
 */
class CalendarEventParamsProvider(
    private val activity: CalendarDetailEventEditableActivity,
    private val kind: Int,
) : () -> EventParams? {

    override fun invoke(): EventParams? = when (kind) {
        else -> IntentCompat.getParcelableExtra(activity.intent, EVENT_PARAMS, EventParams::class.java)
    }

    companion object {
        const val EVENT_PARAMS = "EVENT_PARAMS"
    }
}
