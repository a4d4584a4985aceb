package app.login.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CenterItemBinding;

/**
 * Keeps the reused center-row binding so g() can set the checkbox.
 */
public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {
  public final CenterItemBinding binding;
  
  public CountryCodeViewHolder(CenterItemBinding binding) {
    super(binding.E);
    this.binding = binding;
  }
}
