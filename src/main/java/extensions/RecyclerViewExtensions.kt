package extensions

import androidx.recyclerview.widget.RecyclerView

/** Helpers for lists that are rebuilt from scratch. */
object RecyclerViewExtensions {
    /** Drops the list's adapter and recycled rows, so no row of the old adapter is reused by the next one. */
    fun reset(recyclerView: RecyclerView) {
        recyclerView.adapter = null
        recyclerView.recycledViewPool.clear()
    }
}
