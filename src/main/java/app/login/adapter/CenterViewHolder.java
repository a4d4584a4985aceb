package app.login.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CenterItemBinding;

/**
 * Keeps the center-row binding so g() can reach its checkbox.
 */
public final class CenterViewHolder extends RecyclerView.ViewHolder {
  public final CenterItemBinding binding;
  
  public CenterViewHolder(CenterItemBinding binding) {
    super(binding.E);
    this.binding = binding;
  }
}
