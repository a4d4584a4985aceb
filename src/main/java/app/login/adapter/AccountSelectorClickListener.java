/*
 * One click handler serves both account row kinds. The adapter creates it with the row's adapter
 * position and a kind: 0 for normal rows, 1 for blocked rows. On click it passes the account at
 * position - 1 to the adapter's listener, which is cast to AccountSelectorFragment. It then asks
 * for the new and old selected rows to be redrawn and records the new selectedPosition. Both
 * switch branches run the same steps.
 */
package app.login.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.login.fragment.AccountSelectorFragment;

public final class AccountSelectorClickListener implements View.OnClickListener {
  /**
   * Row kind set in onBindViewHolder. 0 takes the first case and any other value takes the
   * default.
   */
  public final int kind;
  
  public final AccountSelectorAdapter owner;
  
  /**
   * Adapter position captured at bind time, header offset included.
   */
  public final int position;
  
  public AccountSelectorClickListener(AccountSelectorAdapter owner, int position, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view) {
    int i = this.position;
    AccountSelectorAdapter accountSelectorAdapter = this.owner;
    switch (this.kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(accountSelectorAdapter, "this$0");
        // Subtracting one skips the header row to reach the matching list index.
        Account account = (Account)accountSelectorAdapter.accounts.get(i - 1);
        ((AccountSelectorFragment)accountSelectorAdapter.listener).onAccountSelected(account);
        // redraw the newly selected row and the previously selected one
        accountSelectorAdapter.notifyItemChanged(i);
        // The old selection is read before it is overwritten, so its row can be redrawn unchecked.
        // A value of -1 means nothing was selected yet.
        int k = accountSelectorAdapter.selectedPosition;
        if (k != -1)
          accountSelectorAdapter.notifyItemChanged(k); 
        // The notified rows rebind on a later layout pass, so they read this new value when
        // deciding which button is checked.
        accountSelectorAdapter.selectedPosition = i;
        return;
      }
      // Blocked rows (kind 1) land here and update selectedPosition just as normal rows do.
      default: {
        Intrinsics.checkNotNullParameter(accountSelectorAdapter, "this$0");
        Account account = (Account)accountSelectorAdapter.accounts.get(i - 1);
        ((AccountSelectorFragment)accountSelectorAdapter.listener).onAccountSelected(account);
        accountSelectorAdapter.notifyItemChanged(i);
        int k = accountSelectorAdapter.selectedPosition;
        if (k != -1)
          accountSelectorAdapter.notifyItemChanged(k); 
        accountSelectorAdapter.selectedPosition = i;
        return;
      }
    }
  }
}
