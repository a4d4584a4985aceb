package workoutlist

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.training.trainingsession.fragment.SectionSession

/**
 * What the rows of a workout day ask the screen: show an exercise's media, record it, show its
 * history, or show a section's explanation (numberExercise is the exercise's number in the list).
 */
interface ExerciseListener {
    fun gifExercise(item: Exercise)

    fun dataRecyclerView(item: Exercise, tabBool: Boolean)

    fun dataRecyclerViewHistory(item: Exercise)

    fun infoExercise(numberExercise: Int, section: List<SectionSession>, position: Int)
}
