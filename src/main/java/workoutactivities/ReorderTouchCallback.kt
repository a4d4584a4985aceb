/*
 * Drives drag-to-reorder on the super series list. Only rows that are not headers can be picked
 * up, and only vertically. Each accepted move passes the two adapter positions to the activity's
 * adapter, and swiping is turned off.
 */
package workoutactivities

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import reorder.SuperSerieReorderAdapter

/** Drags the superseries' exercises up and down (long press); the sentence row stays where it is. */
class ReorderTouchCallback(
    private val activity: ReorderableSuperSerieActivity,
    mode: Int,
) : ItemTouchHelper.Callback() {

    /**
     * Header rows get zero flags, so they cannot be dragged; other rows get UP and DOWN drag and
     * no swipe directions.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.itemViewType == SuperSerieReorderAdapter.HEADER) 0
        else makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning false when the target is the header rejects the move, so no row can take the
        // header's place.
        if (target.itemViewType == SuperSerieReorderAdapter.HEADER) {
            return false
        }
        // For example, dragging the row at position 2 onto position 1 calls moveItem(2, 1);
        // returning true lets the drag continue from the new position.
        activity.adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    /**
     * Left empty because getMovementFlags gives no swipe directions.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
