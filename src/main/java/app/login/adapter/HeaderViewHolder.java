/*
 * Wraps the header row's root view; the adapter binds nothing to it.
 */
package app.login.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
  public HeaderViewHolder(View view) {
    super(view);
  }
}
