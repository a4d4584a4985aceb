/*
 * Formats a scheduled program item's start time, distance and duration for display, and turns its
 * start time into a Calendar. getDate, getHour and setDate read the same UTC timestamp string and
 * fall back to the current moment when it is absent; getDate and getHour differ only in output
 * pattern. Distance and duration yield an empty string rather than null when there is nothing to
 * show.
 */
package com.zalnerix.common.entities.uimodel.workout.program;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.AppHelpersKt;
import app.ui3.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class WorkoutItemInProgramKt {
    public static final String getDate(WorkoutItemInProgram workoutItemInProgram, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(workoutItemInProgram, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        String dateTimeStart = workoutItemInProgram.getDateTimeStart();
        if (dateTimeStart != null) {
            return DateUtils.formatDate(DateUtils.parseUtcDate$default(DateUtils.INSTANCE, dateTimeStart, null, 3), "dd/MM/yyyy", timeZone);
        }
        // With no start time, the current moment is written in the timestamp pattern and read
        // back, so the shown day is today, kept to whole seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        String currentDate = simpleDateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(currentDate, "format(...)");
        return DateUtils.formatDate(DateUtils.parseDateWithPattern(currentDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy", timeZone);
    }

    /**
     * Without imperial the number is printed as is, so a distance of 5 gives "5.0". With imperial,
     * 100 meters gives about "109.361" yards and 10 kilometers about "6.21371" miles.
     */
    public static final String getDistance(WorkoutItemInProgram.SportInProgram sportInProgram, boolean useImperial) {
        String valueOf;
        Intrinsics.checkNotNullParameter(sportInProgram, "<this>");
        Number distance = sportInProgram.getDistance();
        if (distance == null) {
            return "";
        }
        double doubleValue = distance.doubleValue();
        if (useImperial) {
            Integer distanceType = sportInProgram.getDistanceType();
            int idSportDistanceType = SportDistanceType.METERS.getIdSportDistanceType();
            if (distanceType != null && distanceType.intValue() == idSportDistanceType) {
                // meters to yards
                valueOf = String.valueOf(doubleValue * 1.09361d);
            } else {
                // Under imperial, any other type id, or a null type, gives an empty string even
                // though a distance exists.
                int idSportDistanceType2 = SportDistanceType.KILOMETERS.getIdSportDistanceType();
                // kilometers to miles
                valueOf = (distanceType != null && distanceType.intValue() == idSportDistanceType2) ? String.valueOf(doubleValue * 0.621371d) : "";
            }
        } else {
            valueOf = String.valueOf(doubleValue);
        }
        return valueOf != null ? valueOf : "";
    }

    public static final String getHour(WorkoutItemInProgram workoutItemInProgram, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(workoutItemInProgram, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        String dateTimeStart = workoutItemInProgram.getDateTimeStart();
        if (dateTimeStart != null) {
            return DateUtils.formatDate(DateUtils.parseUtcDate$default(DateUtils.INSTANCE, dateTimeStart, null, 3), "HH:mm", timeZone);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        String currentDate = simpleDateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(currentDate, "format(...)");
        return DateUtils.formatDate(DateUtils.parseDateWithPattern(currentDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "HH:mm", timeZone);
    }

    /**
     * Despite its name it only reads: it returns a Calendar in timeZone set to the start instant
     * parsed as UTC. With no start time it returns a Calendar for now in the default zone.
     */
    public static final Calendar setDate(WorkoutItemInProgram workoutItemInProgram, TimeZone timeZone) {
        try {
            Intrinsics.checkNotNullParameter(workoutItemInProgram, "<this>");
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            Calendar calendar = null;
            TimeZone explicitZone = null;
            // Bit 1 of this mask is set, so the check below always picks the default and parsing
            // uses UTC.
            int defaultsMask = 2;
            String dateTimeStart = workoutItemInProgram.getDateTimeStart();
            if (dateTimeStart != null) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeZone(timeZone);
                TimeZone parseZone = (defaultsMask & 2) != 0 ? null : explicitZone;
                if (parseZone == null) {
                    parseZone = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(parseZone, "getTimeZone(...)");
                }
                Intrinsics.checkNotNullParameter(parseZone, "timeZone");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(parseZone);
                // A string that does not match the pattern throws ParseException, which the catch
                // rethrows unchanged through sneakyThrow even though the method declares no
                // checked exception.
                Date parse = simpleDateFormat.parse(dateTimeStart);
                Intrinsics.checkNotNull(parse);
                instance.setTime(parse);
                calendar = instance;
            }
            if (calendar == null) {
                calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "run(...)");
            }
            return calendar;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final String setDuration(WorkoutItemInProgram workoutItemInProgram) {
        Intrinsics.checkNotNullParameter(workoutItemInProgram, "<this>");
        Number duration = workoutItemInProgram.getDuration();
        // A missing or non-positive duration shows nothing; otherwise the value is truncated to
        // int, so 90.7 formats as 90.
        if (duration == null || duration.intValue() <= 0) {
            return "";
        }
        return AppHelpersKt.formatDuration(duration.intValue());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no cast check happens and the original
        // throwable propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
