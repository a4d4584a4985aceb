package app.login.adapter;

import O2.v0_2;

import ui.binding2.BlockedAccountItemBinding;

/**
 * Keeps the blocked-row binding so g() can reach its child views.
 */
public final class BlockedAccountViewHolder extends v0_2 {
  public final BlockedAccountItemBinding binding;
  
  public BlockedAccountViewHolder(BlockedAccountItemBinding binding) {
    super(binding.E);
    this.binding = binding;
  }
}
