package app.chat.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter of the group video call's participants (TargetActionRunnable kind 2 is posted with it
 * after the participants list was refilled in place): refresh redraws every row from that list.
 */
public abstract class ChatViewHolder<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final void refresh() {
        notifyDataSetChanged();
    }
}
