package app.login.adapter;

import O2.v0_2;

import app.binding.CenterItemBinding;

/**
 * Keeps the center-row binding so g() can reach its checkbox.
 */
public final class CenterViewHolder extends v0_2 {
  public final CenterItemBinding binding;
  
  public CenterViewHolder(CenterItemBinding binding) {
    super(binding.E);
    this.binding = binding;
  }
}
