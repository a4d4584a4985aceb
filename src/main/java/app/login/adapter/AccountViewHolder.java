/*
 * Holds an AccountItemBinding for a normal account row and passes binding.E to the ViewHolder
 * constructor as the item view.
 */
package app.login.adapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.AccountItemBinding;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
  public final AccountItemBinding binding;
  
  public AccountViewHolder(AccountItemBinding binding) {
    super(binding.E);
    this.binding = binding;
  }
}
