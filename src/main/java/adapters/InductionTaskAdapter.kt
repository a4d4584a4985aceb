/*
 * Binds an array of onboarding tasks to RecyclerView rows. onCreateViewHolder inflates a row, and
 * the holder looks up its two text views once. onBindViewHolder then matches the task's state
 * against BraveVanActionType ids and sets that entry's string resource.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanActionType

/**
 * One row per induction task: its name and its state (pending, assigned or done; an unknown state
 * shows as pending).
 */
class InductionTaskAdapter(
    val tasks: Array<OnBoardingTask>,
    val navController: NavController,
    val dateFormat: String,
    val timeZone: TimeZoneData,
    val primaryColor: Int
) : RecyclerView.Adapter<InductionTaskAdapter.TaskViewHolder>() {

    class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the inflated layout lacks the id, so a missing view fails when
         * the holder is built, not later at bind time.
         */
        val name: TextView = view.requireViewById<TextView>(R.id.task_name)
        val state: TextView = view.requireViewById<TextView>(R.id.task_state)
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; the parent is still
     * passed so the row root's layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TaskViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_induction_task, parent, false)
    )

    override fun getItemCount() = tasks.size

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val task = tasks[position]
        // The first entry whose id equals the task's state wins. For example, a state that no
        // entry carries falls back to ACTION_PENDING, so a row always gets a label.
        val type = BraveVanActionType.entries.firstOrNull { it.id == task.state } ?: BraveVanActionType.ACTION_PENDING
        holder.name.text = task.name
        holder.state.setText(type.resourceString)
    }
}
