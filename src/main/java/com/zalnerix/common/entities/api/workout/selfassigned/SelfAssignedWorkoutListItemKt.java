/*
 * Converts one list-item DTO into one of three UI models, chosen by which method the caller
 * invokes, since nothing here inspects the item to pick one. Each result is stamped with a fixed
 * SelfAssignedWorkoutType: PROGRAMS, ROUTINE or WORKOUT. The program and workout forms use the
 * string idV2 and keep the tags, creation date and details count. The routine form uses the int id
 * and carries none of those three fields.
 */
package com.zalnerix.common.entities.api.workout.selfassigned;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout;

import java.util.List;

public final class SelfAssignedWorkoutListItemKt {
    /**
     * Reads the item's objective id and name as well as the shared fields, and tags the result as
     * PROGRAMS.
     */
    public static final SelfAssignedProgram toSelfAssignedProgram(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListItem, "<this>");
        String idV2 = selfAssignedWorkoutListItem.getIdV2();
        int idObjective = selfAssignedWorkoutListItem.getIdObjective();
        String objectiveName = selfAssignedWorkoutListItem.getObjectiveName();
        SelfAssignedWorkoutType selfAssignedWorkoutType = SelfAssignedWorkoutType.PROGRAMS;
        String name = selfAssignedWorkoutListItem.getName();
        String image = selfAssignedWorkoutListItem.getImage();
        String description = selfAssignedWorkoutListItem.getDescription();
        List<String> tags = selfAssignedWorkoutListItem.getTags();
        boolean isFavorite = selfAssignedWorkoutListItem.isFavorite();
        String dateCreated = selfAssignedWorkoutListItem.getDateCreated();
        Integer detailsCount = selfAssignedWorkoutListItem.getDetailsCount();
        // The constructor takes image before name, which differs from the order the values are
        // read above, so the argument order matters when editing this call.
        return new SelfAssignedProgram(idV2, idObjective, objectiveName, selfAssignedWorkoutType, image, name, tags, description, isFavorite, dateCreated, detailsCount);
    }

    /**
     * Produces a lighter model from the int id, the objective fields, the name, image, description
     * and favourite flag, typed as ROUTINE.
     */
    public static final SelfAssignedRoutine toSelfAssignedRoutine(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListItem, "<this>");
        int id = selfAssignedWorkoutListItem.getId();
        int idObjective = selfAssignedWorkoutListItem.getIdObjective();
        String objectiveName = selfAssignedWorkoutListItem.getObjectiveName();
        SelfAssignedWorkoutType selfAssignedWorkoutType = SelfAssignedWorkoutType.ROUTINE;
        String name = selfAssignedWorkoutListItem.getName();
        String image = selfAssignedWorkoutListItem.getImage();
        String description = selfAssignedWorkoutListItem.getDescription();
        return new SelfAssignedRoutine(id, idObjective, objectiveName, selfAssignedWorkoutType, image, name, description, selfAssignedWorkoutListItem.isFavorite());
    }

    /**
     * Mirrors the program mapping but leaves out the objective id and name, and is typed as
     * WORKOUT.
     */
    public static final SelfAssignedWorkout toSelfAssignedWorkout(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListItem, "<this>");
        String idV2 = selfAssignedWorkoutListItem.getIdV2();
        SelfAssignedWorkoutType selfAssignedWorkoutType = SelfAssignedWorkoutType.WORKOUT;
        String name = selfAssignedWorkoutListItem.getName();
        String image = selfAssignedWorkoutListItem.getImage();
        String description = selfAssignedWorkoutListItem.getDescription();
        List<String> tags = selfAssignedWorkoutListItem.getTags();
        boolean isFavorite = selfAssignedWorkoutListItem.isFavorite();
        String dateCreated = selfAssignedWorkoutListItem.getDateCreated();
        Integer detailsCount = selfAssignedWorkoutListItem.getDetailsCount();
        // As with programs, image is passed before name.
        return new SelfAssignedWorkout(idV2, selfAssignedWorkoutType, image, name, tags, description, isFavorite, dateCreated, detailsCount);
    }
}
