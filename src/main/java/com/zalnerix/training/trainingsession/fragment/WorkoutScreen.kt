package com.zalnerix.training.trainingsession.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.commons.ResultData

/** What the workout screen shows: the day's sections, or the message of a failed load. */
sealed class WorkoutScreen {
    class Error(val error: String) : WorkoutScreen()

    class Success(val data: List<SectionSession>?) : WorkoutScreen()
}

/** One section of a workout day (warm-up, main part, calm-down...): its title, its explanation and its exercises. */
data class SectionSession(
    val title: String? = null,
    val workoutText: String? = null,
    val exercises: List<Exercise> = emptyList()
)

/** The workout day as the server sends it: the workout, its visualization and its sections. */
data class WorkoutData(
    val workout: WorkoutInfo? = null,
    val visualization: Visualization? = null,
    val sections: List<SectionSession> = emptyList()
)

/** The workout a day belongs to and an exercise id of it. */
data class WorkoutInfo(
    val idWorkoutHeader: Int? = null,
    val idEjercicio: Int? = null
)

/** The video of the workout day. */
data class Visualization(val url: String? = null)

/** How the exercise screen shows an exercise: its image (by file id) or the routine's video. */
enum class ExerciseType {
    IMAGE,
    ROUTINE
}

/** Arguments of the exercise screen (the form Safe Args gives them). */
data class ExerciseArgs(
    val idExercise: Long = 0L,
    val videoURl: String = "",
    val type: ExerciseType
) {
    fun toBundle(): Bundle = Bundle().also {
        it.putLong("idExercise", idExercise)
        it.putString("videoURl", videoURl)
        it.putSerializable("type", type)
    }
}

/** Arguments of the record screen of an exercise (the form Safe Args gives them). */
data class RecordArgs(val data: Exercise, val idWorkoutHeader: Int) {
    fun toBundle(): Bundle = Bundle().also {
        it.putParcelable("data", data)
        it.putInt("idWorkoutHeader", idWorkoutHeader)
    }
}

/** Arguments of the level-up (result) screen (the form Safe Args gives them). */
data class LevelUpArgs(val resultData: ResultData) {
    fun toBundle(): Bundle = Bundle().also {
        it.putSerializable("resultData", resultData)
    }
}

/** Shows message in container in place of its content (a screen with nothing to show). */
fun showNoContentViverBlink(message: String, context: Context, container: ViewGroup) {
    container.removeAllViews()
    container.addView(TextView(context).apply {
        text = message
        gravity = Gravity.CENTER
    })
}
