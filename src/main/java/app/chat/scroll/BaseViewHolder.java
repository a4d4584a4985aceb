package app.chat.scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list row holders: a RecyclerView holder over the row's root view (each
 * subclass keeps its own binding).
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
