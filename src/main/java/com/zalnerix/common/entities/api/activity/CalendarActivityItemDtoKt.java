/*
 * Converts one calendar activity item into a CalendarLogs view model. The item's integer type is
 * compared against the ids of CalendarActivityType. Each kind fills a different subset of the
 * twelve constructor slots: the routine session, a chosen exercise, a booked activity, or the item
 * id and program fields. Manual entries take their name and date from an exercise inside the
 * session rather than from the item itself.
 */
package com.zalnerix.common.entities.api.activity;

import kotlin.jvm.internal.Intrinsics;

import app.text.split.SettingsRequest;

import app.ui3.ActivityType2;

import com.zalnerix.common.entities.api.training.BookedActivity;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

public final class CalendarActivityItemDtoKt {
    /**
     * Maps an item to a CalendarLogs by comparing its numeric type with the CalendarActivityType
     * ids. Returns null for an unknown type, and for manual entries that lack a usable session or
     * exercise. Each constructor call passes all twelve arguments, null where the log has no
     * such value.
     */
    public static final CalendarLogs toCalendarLogs(CalendarActivityItemDto calendarActivityItemDto) {
        Intrinsics.checkNotNullParameter(calendarActivityItemDto, "<this>");
        // The enum ids are all distinct, so at most one branch can match and the order of these
        // checks does not change the result.
        if (calendarActivityItemDto.getType() == CalendarActivityType.WORKOUT_ROUTINE_SESSION.getId()) {
            // A routine session carries the item's session in the fourth slot and no id.
            return new CalendarLogs(CalendarActivityType.WORKOUT_ROUTINE_SESSION, calendarActivityItemDto.getName(), calendarActivityItemDto.getCompletedDate(), calendarActivityItemDto.getSession(), null, null, null, null, null, null, null, null);
        }
        if (calendarActivityItemDto.getType() == CalendarActivityType.WORKOUT.getId()) {
            // A plain workout passes the item id in the ninth slot, the same slot the program
            // branch uses.
            return new CalendarLogs(CalendarActivityType.WORKOUT, calendarActivityItemDto.getName(), calendarActivityItemDto.getCompletedDate(), null, null, null, null, null, calendarActivityItemDto.getId(), null, null, null);
        }
        // All three program types share one branch. The constant is picked again by id, and
        // idTrainingProgram and programDetailType are passed.
        if (calendarActivityItemDto.getType() == CalendarActivityType.PROGRAM_ACTIVITY.getId() || calendarActivityItemDto.getType() == CalendarActivityType.PROGRAM_VIRTUAL.getId() || calendarActivityItemDto.getType() == CalendarActivityType.PROGRAM_SPORT.getId()) {
            return new CalendarLogs(calendarActivityItemDto.getType() == CalendarActivityType.PROGRAM_ACTIVITY.getId() ? CalendarActivityType.PROGRAM_ACTIVITY : calendarActivityItemDto.getType() == CalendarActivityType.PROGRAM_VIRTUAL.getId() ? CalendarActivityType.PROGRAM_VIRTUAL : CalendarActivityType.PROGRAM_SPORT, calendarActivityItemDto.getName(), calendarActivityItemDto.getCompletedDate(), null, null, null, null, null, calendarActivityItemDto.getId(), calendarActivityItemDto.getIdTrainingProgram(), calendarActivityItemDto.getProgramDetailType(), null);
        }
        if (calendarActivityItemDto.getType() == CalendarActivityType.MANUALLY_ADDED_ACTIVITY.getId()) {
            Session session = calendarActivityItemDto.getSession();
            // Only a session whose idWorkoutHeader is -1 is read as a manual entry; a null session
            // or any other header id builds nothing here.
            if (session != null && session.getIdWorkoutHeader() == -1) {
                // An empty main part gives null here, and no log is built.
                Exercise exercise = (Exercise) CollectionsKt.firstOrNull(calendarActivityItemDto.getSession().getMainPart());
                if (exercise != null) {
                    CalendarActivityType calendarActivityType = CalendarActivityType.MANUALLY_ADDED_ACTIVITY;
                    String exercise2 = exercise.getExercise();
                    // When the exercise has a name and a date, those are used. A missing name
                    // becomes an empty string, and a missing date falls back to the item's
                    // completedDate.
                    if (exercise2 == null) {
                        exercise2 = "";
                    }
                    String dateCompleted = exercise.getDateCompleted();
                    if (dateCompleted == null) {
                        dateCompleted = calendarActivityItemDto.getCompletedDate();
                    }
                    // The chosen exercise goes in the fifth slot, and the session itself is not
                    // passed.
                    return new CalendarLogs(calendarActivityType, exercise2, dateCompleted, null, exercise, null, null, null, null, null, null, null);
                }
            }
        } else if (calendarActivityItemDto.getType() == CalendarActivityType.MANUALLY_ADDED_SPORT.getId()) {
            Session session = calendarActivityItemDto.getSession();
            if (session != null && session.getIdWorkoutHeader() == -1) {
                // First exercise of the main part whose workout type id is 13
                Iterator<Exercise> it = calendarActivityItemDto.getSession().getMainPart().iterator();
                Object obj;
                while (true) {
                    // Reaching the end of the main part without a match leaves obj null, so the
                    // sport entry yields no log.
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    int idTypeWorkout = ((Exercise) obj).getIdTypeWorkout();
                    SettingsRequest sportType = ActivityType2.SPORT;
                    if (idTypeWorkout == 13) {
                        break;
                    }
                }
                Exercise exercise3 = (Exercise) obj;
                if (exercise3 != null) {
                    CalendarActivityType calendarActivityType2 = CalendarActivityType.MANUALLY_ADDED_SPORT;
                    String exercise4 = exercise3.getExercise();
                    if (exercise4 == null) {
                        exercise4 = "";
                    }
                    String dateCompleted2 = exercise3.getDateCompleted();
                    if (dateCompleted2 == null) {
                        dateCompleted2 = calendarActivityItemDto.getCompletedDate();
                    }
                    // The name and date follow the same fallbacks as the manual activity branch.
                    return new CalendarLogs(calendarActivityType2, exercise4, dateCompleted2, null, exercise3, null, null, null, null, null, null, null);
                }
            }
        } else if (calendarActivityItemDto.getType() == CalendarActivityType.ACTIVITY.getId()) {
            // The booked activity goes in the sixth slot, whatever getActivity returns.
            BookedActivity activity = calendarActivityItemDto.getActivity();
            return new CalendarLogs(CalendarActivityType.ACTIVITY, calendarActivityItemDto.getName(), calendarActivityItemDto.getCompletedDate(), null, null, activity, null, null, null, null, null, null);
        }
        // Control also reaches this check when a manual branch built nothing. The type id then
        // cannot equal VIRTUAL_VIDEO's, so the method returns null.
        if (calendarActivityItemDto.getType() == CalendarActivityType.VIRTUAL_VIDEO.getId()) {
            // Virtual videos put the item id in the twelfth and last slot instead of the ninth.
            return new CalendarLogs(CalendarActivityType.VIRTUAL_VIDEO, calendarActivityItemDto.getName(), calendarActivityItemDto.getCompletedDate(), null, null, null, null, null, null, null, null, calendarActivityItemDto.getId());
        }
        return null;
    }
}
