package reorder

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import java.util.function.Consumer

/**
 * The exercises of a superseries under the sentence that explains dragging (row 0, which does not
 * move). moveItem swaps the exercises as they are dragged and hands the new order to onOrderChanged.
 */
class SuperSerieReorderAdapter(
    private val sentence: String,
    exercises: List<WorkoutExerciseItem>,
    regionalSettings: RegionalConfigurationDataSettings,
    private val color: Int,
    private val onOrderChanged: Consumer<List<WorkoutExerciseItem>>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val exercises = ArrayList(exercises)

    override fun getItemCount() = exercises.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) HEADER else EXERCISE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = holder.itemView as TextView
        if (position == 0) {
            text.text = sentence
        } else {
            text.text = "$position. ${exercises[position - 1].name}"
            text.setTextColor(color)
        }
    }

    /** Moves the exercise at row from to row to (rows count the sentence); the payload keeps the dragged row's holder. */
    fun moveItem(from: Int, to: Int) {
        exercises.add(to - 1, exercises.removeAt(from - 1))
        notifyItemMoved(from, to)
        notifyItemRangeChanged(minOf(from, to), Math.abs(from - to) + 1, exercises)
        onOrderChanged.accept(exercises)
    }

    companion object {
        const val HEADER = 0
        const val EXERCISE = 1
    }
}
