package scroll;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import O2.v0_2;

/**
 * Base of the chat's list adapters (conversation messages, professionals), whose rows are the
 * app's v0_2 holders: the subclass creates its rows with the RecyclerView as parent.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<v0_2> {

    public abstract v0_2 onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final v0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
