/*
 * Converts lists of self-assigned programs and workouts into MyTrainingModelUI rows for one list
 * screen, tagging each row PROGRAM or WORKOUT. Both mappers walk their input once, in order. Each
 * replaces a missing image with an empty string and builds a display label from the creation date
 * through getDateLabel, which parses the stored UTC string and reformats it as dd/MM/yyyy in the
 * caller's time zone.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.DateUtils;

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

public final class MyTrainingModelUIKt {
    /**
     * Takes a UTC timestamp string and returns only the day part in the given zone, so one instant
     * can show a different day in zones on either side of midnight UTC.
     */
    public static final String getDateLabel(String date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        return DateUtils.formatDate(DateUtils.parseUtcDate$default(DateUtils.INSTANCE, date, null, 3), "dd/MM/yyyy", timeZone);
    }

    public static final List<MyTrainingModelUI> fromSelfAssignedProgramToMyWorkoutModelUIList(List<SelfAssignedProgram> list, TimeZone timeZone) {
        String dateLabel;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // Presizes the result to the input size because the mapping is one to one; an empty input
        // yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SelfAssignedProgram selfAssignedProgram : list) {
            String id = selfAssignedProgram.getId();
            MyTrainingType myTrainingType = MyTrainingType.PROGRAM;
            String name = selfAssignedProgram.getName();
            String image = selfAssignedProgram.getImage();
            if (image == null) {
                image = "";
            }
            Boolean isFavorite = selfAssignedProgram.isFavorite();
            String dateCreated = selfAssignedProgram.getDateCreated();
            String dateCreatedForLabel = selfAssignedProgram.getDateCreated();
            String label = "";
            // When there is no creation date the label stays empty, while the raw dateCreated,
            // possibly null, is still passed through unchanged.
            if (dateCreatedForLabel != null && (dateLabel = getDateLabel(dateCreatedForLabel, timeZone)) != null) {
                label = dateLabel;
            }
            // 32 is Kotlin's default-argument mask with bit 5 set, so the sixth constructor
            // parameter, sent as null, takes its declared default.
            arrayList.add(new MyTrainingModelUI(id, myTrainingType, name, image, isFavorite, null, dateCreated, label, selfAssignedProgram.getDetailsCount(), 32, null));
        }
        return arrayList;
    }

    public static final List<MyTrainingModelUI> fromSelfAssignedWorkoutToMyWorkoutModelUIList(List<SelfAssignedWorkout> list, TimeZone timeZone) {
        String dateLabel;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SelfAssignedWorkout selfAssignedWorkout : list) {
            String id = selfAssignedWorkout.getId();
            MyTrainingType myTrainingType = MyTrainingType.WORKOUT;
            String name = selfAssignedWorkout.getName();
            String image = selfAssignedWorkout.getImage();
            if (image == null) {
                image = "";
            }
            Boolean isFavorite = selfAssignedWorkout.isFavorite();
            String dateCreated = selfAssignedWorkout.getDateCreated();
            String dateCreatedForLabel = selfAssignedWorkout.getDateCreated();
            String label = "";
            if (dateCreatedForLabel != null && (dateLabel = getDateLabel(dateCreatedForLabel, timeZone)) != null) {
                label = dateLabel;
            }
            arrayList.add(new MyTrainingModelUI(id, myTrainingType, name, image, isFavorite, null, dateCreated, label, selfAssignedWorkout.getDetailsCount(), 32, null));
        }
        return arrayList;
    }
}
