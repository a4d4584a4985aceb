package app.login.accounts

import com.zalnerix.common.entities.api.login.Account

/** The profile selector's state: a two-factor profile waits here, selected, until it is verified. */
data class AccountSelectorState(
    val showAuthentication2fa: Boolean = false,
    val selectedAccount: Account? = null,
)
