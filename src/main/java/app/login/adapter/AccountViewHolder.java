package app.login.adapter;

import O2.v0_2;

import ui.binding2.AccountItemBinding;

/**
 * Keeps the account-row binding so g() can reach its child views.
 */
public final class AccountViewHolder extends v0_2 {
  public final AccountItemBinding binding;
  
  public AccountViewHolder(AccountItemBinding binding) {
    super(binding.E);
    this.binding = binding;
  }
}
