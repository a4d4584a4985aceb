package signup

import com.zalnerix.common.entities.api.login.Account
import login.LoginViewModel

/** The profiles the login kept for the selector (LoginViewModel.accountDataLazy, kind 2). */
class AccountLazyLambda(private val kind: Int, private val viewModel: LoginViewModel) : () -> MutableList<Account> {
    override fun invoke(): MutableList<Account> = viewModel.loginRepository.getAccounts().toMutableList()
}
