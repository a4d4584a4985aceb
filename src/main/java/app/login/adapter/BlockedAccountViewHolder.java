/*
 * Holds a BlockedAccountItemBinding for a blocked-device account row and passes binding.E to the
 * ViewHolder constructor as the item view.
 */
package app.login.adapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.BlockedAccountItemBinding;

public final class BlockedAccountViewHolder extends RecyclerView.ViewHolder {
  public final BlockedAccountItemBinding binding;
  
  public BlockedAccountViewHolder(BlockedAccountItemBinding binding) {
    super(binding.E);
    this.binding = binding;
  }
}
