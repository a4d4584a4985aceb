/*
 * Request body for deleting an exercise. Gson names two fields "id" and "idHeader" in the JSON.
 */
package com.zalnerix.common.entities.api.training

import com.google.gson.annotations.SerializedName

data class DeleteExercise(
  @SerializedName("id")
  val idExerciseDetail: Long,
  @SerializedName("idHeader")
  val idWorkoutHeader: Int,
  val idPartWorkout: Int,
  val numberWeek: Int,
  val numberDay: Int
)
