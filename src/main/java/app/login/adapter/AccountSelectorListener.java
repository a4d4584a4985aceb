package app.login.adapter;

import com.zalnerix.common.entities.api.login.Account;

/** Where AccountSelectorAdapter's rows send the tapped profile (the login's AccountSelectorFragment). */
public interface AccountSelectorListener {
    void onAccountSelected(Account account);
}
