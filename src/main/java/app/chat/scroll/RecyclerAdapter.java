package app.chat.scroll;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's multi-row list adapters: a RecyclerView adapter of BaseViewHolder rows whose
 * subclasses build each row with the RecyclerView itself as parent.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
