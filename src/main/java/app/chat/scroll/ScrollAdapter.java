package app.chat.scroll;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters over {@link BaseViewHolder} rows that bind and create their rows under
 * their own names: createViewHolder gets the RecyclerView itself as parent.
 */
public abstract class ScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract void bindViewHolder(BaseViewHolder holder, int position);

    public abstract BaseViewHolder createViewHolder(RecyclerView parent, int viewType);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder((RecyclerView) parent, viewType);
    }
}
