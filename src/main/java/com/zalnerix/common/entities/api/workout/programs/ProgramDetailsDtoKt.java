/*
 * Turns a program's details DTO into a UI schedule. toEventsInProgram flattens the four item lists
 * into one list of WorkoutItemInProgram. toWorkoutProgramWeek groups that list by week and then by
 * day to build a dense calendar: every week from 1 up to the highest week seen, each with exactly
 * seven days numbered 1 to 7, and empty lists where nothing is scheduled. Items within a day are
 * ordered by their order-in-day value.
 */
package com.zalnerix.common.entities.api.workout.programs;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramDays;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ProgramDetailsDtoKt {
    /**
     * Concatenates activities, then sports, then virtual events, then workouts, keeping each
     * list's own order. An item whose toWorkoutItemInProgram returns null is dropped, so the
     * result can be shorter than the four inputs combined.
     */
    public static final List<WorkoutItemInProgram> toEventsInProgram(ProgramDetailsDto programDetailsDto) {
        Intrinsics.checkNotNullParameter(programDetailsDto, "<this>");
        ArrayList events = new ArrayList();
        List<ProgramItemDetailsDto> activities = programDetailsDto.getActivities();
        ArrayList activityItems = new ArrayList();
        Iterator activityIterator = activities.iterator();
        while (activityIterator.hasNext()) {
            WorkoutItemInProgram activityItem = ((ProgramItemDetailsDto) activityIterator.next()).toWorkoutItemInProgram();
            if (activityItem != null) {
                activityItems.add(activityItem);
            }
        }
        // Each category is filtered into its own list and then appended whole, which fixes the
        // category order in the result.
        events.addAll(activityItems);
        List<ProgramItemDetailsDto> sports = programDetailsDto.getSports();
        ArrayList sportItems = new ArrayList();
        Iterator sportIterator = sports.iterator();
        while (sportIterator.hasNext()) {
            WorkoutItemInProgram sportItem = ((ProgramItemDetailsDto) sportIterator.next()).toWorkoutItemInProgram();
            if (sportItem != null) {
                sportItems.add(sportItem);
            }
        }
        events.addAll(sportItems);
        List<ProgramItemDetailsDto> virtualEvents = programDetailsDto.getVirtualEvents();
        ArrayList virtualEventItems = new ArrayList();
        Iterator virtualEventIterator = virtualEvents.iterator();
        while (virtualEventIterator.hasNext()) {
            WorkoutItemInProgram virtualEventItem = ((ProgramItemDetailsDto) virtualEventIterator.next()).toWorkoutItemInProgram();
            if (virtualEventItem != null) {
                virtualEventItems.add(virtualEventItem);
            }
        }
        events.addAll(virtualEventItems);
        List<ProgramItemDetailsDto> workouts = programDetailsDto.getWorkouts();
        ArrayList workoutItems = new ArrayList();
        Iterator workoutIterator = workouts.iterator();
        while (workoutIterator.hasNext()) {
            WorkoutItemInProgram workoutItem = ((ProgramItemDetailsDto) workoutIterator.next()).toWorkoutItemInProgram();
            if (workoutItem != null) {
                workoutItems.add(workoutItem);
            }
        }
        events.addAll(workoutItems);
        return events;
    }

    /**
     * Builds the week list from the flattened events. It returns an empty list when there are no
     * events or when the highest week number is below 1.
     */
    public static final List<WorkoutProgramWeeks> toWorkoutProgramWeek(ProgramDetailsDto programDetailsDto) {
        Intrinsics.checkNotNullParameter(programDetailsDto, "<this>");
        // Buckets are keyed by the week Integer, and each bucket keeps its events in the order
        // toEventsInProgram produced them.
        LinkedHashMap eventsGroupedByWeek = new LinkedHashMap();
        for (WorkoutItemInProgram event : toEventsInProgram(programDetailsDto)) {
            Integer week = event.getWeek();
            Object eventsOfWeek = eventsGroupedByWeek.get(week);
            if (eventsOfWeek == null) {
                eventsOfWeek = new ArrayList();
                eventsGroupedByWeek.put(week, eventsOfWeek);
            }
            ((List) eventsOfWeek).add(event);
        }
        ArrayList weeks = new ArrayList();
        if (!eventsGroupedByWeek.isEmpty()) {
            // Highest week number present in the program
            Iterator weekIterator = eventsGroupedByWeek.keySet().iterator();
            // The map is known to be non-empty here, so the first next() of the maximum search
            // always has a key and this throw is not reached.
            if (!weekIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Linear scan for the largest week key; for example, keys 3, 1, 4 give 4.
            Object lastWeek = weekIterator.next();
            while (weekIterator.hasNext()) {
                Object nextWeek = weekIterator.next();
                if (((Comparable) lastWeek).compareTo(nextWeek) < 0) {
                    lastWeek = nextWeek;
                }
            }
            // The largest week becomes the number of weeks emitted, so week numbers missing from
            // the data still get a week, while weeks numbered 0 or below are never looked up. For
            // example, events in weeks 2 and 4 yield four weeks, and weeks 1 and 3 each hold seven
            // empty days.
            int weekCount = ((Number) lastWeek).intValue();
            if (1 <= weekCount) {
                int weekNumber = 1;
                // Every week up to the last one gets all seven days, empty ones included
                while (true) {
                    // A null result means no event has this week number.
                    List weekEvents = (List) eventsGroupedByWeek.get(Integer.valueOf(weekNumber));
                    WorkoutProgramWeeks workoutProgramWeeks;
                    if (weekEvents != null) {
                        // Same grouping one level down, keyed by day number; it keeps
                        // first-appearance order.
                        LinkedHashMap eventsGroupedByDay = new LinkedHashMap();
                        for (Object event : weekEvents) {
                            Integer day = ((WorkoutItemInProgram) event).getDay();
                            Object eventsOfDay = eventsGroupedByDay.get(day);
                            if (eventsOfDay == null) {
                                eventsOfDay = new ArrayList();
                                eventsGroupedByDay.put(day, eventsOfDay);
                            }
                            ((List) eventsOfDay).add(event);
                        }
                        ArrayList days = new ArrayList(eventsGroupedByDay.size());
                        Iterator dayEntryIterator = eventsGroupedByDay.entrySet().iterator();
                        while (dayEntryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) dayEntryIterator.next();
                            // Each day's events are sorted by getOrderInDay with compareValues,
                            // which places null before any value. For example, orders 2, null, 1
                            // become null, 1, 2.
                            days.add(new WorkoutProgramDays(((Number) entry.getKey()).intValue(), CollectionsKt.sortedWith((List) entry.getValue(), new Comparator() {
                                @Override
                                public final int compare(Object first, Object second) {
                                    return ComparisonsKt.compareValues(((WorkoutItemInProgram) first).getOrderInDay(), ((WorkoutItemInProgram) second).getOrderInDay());
                                }
                            })));
                        }
                        ArrayList weekDays = new ArrayList();
                        // Pads the week to days 1 through 7. Each day takes its group if one
                        // exists, otherwise an empty list, and groups whose day number falls
                        // outside 1 to 7 are left out.
                        for (int day = 1; day < 8; day++) {
                            Iterator dayIterator = days.iterator();
                            Object matchingDay = null;
                            while (dayIterator.hasNext()) {
                                Object candidate = dayIterator.next();
                                // Day keys come from a map, so at most one group can match and the
                                // first match is taken.
                                if (((WorkoutProgramDays) candidate).getDay() == day) {
                                    matchingDay = candidate;
                                    break;
                                }
                            }
                            WorkoutProgramDays workoutProgramDays = (WorkoutProgramDays) matchingDay;
                            if (workoutProgramDays == null) {
                                workoutProgramDays = new WorkoutProgramDays(day, java.util.List.of());
                            }
                            weekDays.add(workoutProgramDays);
                        }
                        // The third constructor argument is false for every week built in this
                        // method.
                        workoutProgramWeeks = new WorkoutProgramWeeks(weekNumber, weekDays, false);
                    } else {
                        // A week with no events still gets seven days, each with an empty list.
                        ArrayList emptyDays = new ArrayList();
                        for (int day = 1; day < 8; day++) {
                            emptyDays.add(new WorkoutProgramDays(day, java.util.List.of()));
                        }
                        workoutProgramWeeks = new WorkoutProgramWeeks(weekNumber, emptyDays, false);
                    }
                    weeks.add(workoutProgramWeeks);
                    // Stops after weekCount, so weekNumber runs from 1 to weekCount inclusive.
                    if (weekNumber == weekCount) {
                        break;
                    }
                    weekNumber++;
                }
            }
        }
        // Orders weeks by week number; because they were appended from 1 upward, the result keeps
        // that ascending order.
        return CollectionsKt.sortedWith(weeks, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((WorkoutProgramWeeks) first).getWeek(), ((WorkoutProgramWeeks) second).getWeek());
            }
        });
    }
}
