package app.chat.scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters whose rows are BaseViewHolders.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
