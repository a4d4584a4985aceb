package app.login.adapter;

import O2.v0_2;

import app.binding.CenterItemBinding;

/**
 * Keeps the reused center-row binding so g() can set the checkbox.
 */
public final class CountryCodeViewHolder extends v0_2 {
  public final CenterItemBinding binding;
  
  public CountryCodeViewHolder(CenterItemBinding binding) {
    super(binding.E);
    this.binding = binding;
  }
}
