package app.chat.scroll;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters over {@link BaseViewHolder} rows: the subclass creates its rows
 * with the RecyclerView as parent.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
