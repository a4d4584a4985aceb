package com.zalnerix.common.entities.api.training

/** The exercises to delete from a workout. */
class DeleteExerciseList : ArrayList<DeleteExercise>()
