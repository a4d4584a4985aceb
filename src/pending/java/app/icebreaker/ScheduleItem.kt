/*
 * Draws one schedule row of a lazy list by mapping a Schedule's fields onto
 * WorkoutItemsContent.renderBookingCard. The schedule's numeric state picks both the status label
 * and an optional status colour, and the book action is bound to that one schedule.
 */
package app.icebreaker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.workout.WorkoutItemsContent
import com.zalnerix.common.entities.uimodel.booking.Schedule

class ScheduleItem(
    private val schedules: List<Schedule>,
    private val isAssistantView: Boolean,
    private val showProfiles: Boolean,
    private val activeColor: Long,
    private val inactiveColor: Long,
    private val onBookClick: (Schedule) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within schedules; ScheduleListContent requests exactly schedules.size
        // rows.
        val schedule = schedules[index]
        WorkoutItemsContent.renderBookingCard(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            schedule.name,
            schedule.bandColor,
            schedule.timeStart,
            schedule.timeEnd,
            when (schedule.state) {
                1 -> {
                    // In a non-assistant view of a session that is not streamed and has free
                    // places, the label shows the places left: capacity 10 with 7 booked gives 3.
                    // A full session, a streamed one or the assistant view gets the plain label.
                    if (isAssistantView.not() &&
                        (schedule.capacityAssistants - schedule.bookedPlaces) > 0 &&
                        schedule.isStreaming.not()
                    ) {
                        stringResource(
                            2131953393,
                            schedule.capacityAssistants - schedule.bookedPlaces,
                        )
                    } else {
                        stringResource(2131953394)
                    }
                }

                3 -> stringResource(2131953422)
                5 -> stringResource(2131952595)
                12 -> stringResource(2131952788)
                13 -> stringResource(2131953675, schedule.accessStartTime)
                14 -> stringResource(2131953768)
                15 -> {
                    // A known wait-queue position is shown as an integer; without one a generic
                    // label is used.
                    schedule.orderWaitQueue?.let { orderWaitQueue ->
                        stringResource(2131953243, orderWaitQueue.toInt())
                    } ?: stringResource(2131952973)
                }

                16 -> stringResource(2131952789)
                // States 17 and 18 share state 3's label; any unlisted state shows stateLabel, or
                // an empty string when that is null.
                17, 18 -> stringResource(2131953422)
                else -> schedule.stateLabel ?: ""
            },
            when (schedule.state) {
                // Unlisted states pass null, so no status colour is supplied.
                1 -> colorResource(2131099737)
                3, 12 -> colorResource(2131100411)
                4 -> colorResource(2131099733)
                14 -> colorResource(2131099737)
                15 -> colorResource(2131099754)
                16, 17, 18 -> colorResource(2131100411)
                else -> null
            },
            schedule.state != 0,
            schedule.isPremium,
            schedule.isStreaming,
            schedule.isWorkout,
            showProfiles,
            schedule.assistantResume,
            schedule.bookedPlaces,
            { onBookClick(schedule) },
            isAssistantView,
            activeColor,
            inactiveColor,
        )
    }
}
