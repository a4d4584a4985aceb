package scroll;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the chat's list adapters (conversation messages, professionals), whose rows are the
 * app's RecyclerView.ViewHolder subclasses: the subclass creates its rows with the RecyclerView as parent.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
