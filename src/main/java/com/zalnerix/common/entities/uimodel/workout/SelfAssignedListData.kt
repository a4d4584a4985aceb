/*
 * Bundles two lists each of self-assigned workouts and programs, plus routines grouped by
 * FitnessObjective.
 */
package com.zalnerix.common.entities.uimodel.workout

data class SelfAssignedListData(
    val myWorkouts: ArrayList<SelfAssignedWorkout> = arrayListOf(),
    val workouts: ArrayList<SelfAssignedWorkout> = arrayListOf(),
    val programs: ArrayList<SelfAssignedProgram> = arrayListOf(),
    val myPrograms: ArrayList<SelfAssignedProgram> = arrayListOf(),
    val routines: Map<FitnessObjective, ArrayList<SelfAssignedRoutine>> = mutableMapOf()
) {
    /**
     * True only if every list and the routines map are empty, so a map key holding an empty list
     * still counts as content.
     */
    fun isEmpty() =
        myWorkouts.isEmpty() && workouts.isEmpty() && routines.isEmpty() && programs.isEmpty() &&
            myPrograms.isEmpty()
}
