/*
 * Launch-screen callback whose arity code picks the action: 0 shows the value as a long toast, 1
 * hands a validated Account to the fragment's view model, and any other code opens the
 * SettingsRequest dialog for that account. The dialog gets a new code-1 instance, so its result
 * flows back into onAccountValidated. The fragment must be attached, since requireActivity and
 * childFragmentManager are used.
 */
package app.launch

import android.widget.Toast
import app.text.split.SettingsRequest
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.launch.ui.fragments.LaunchFragment

class AccountValidationLambda(
    private val fragment: LaunchFragment,
    private val arity: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (arity) {
            0 -> {
                val message = value as String
                Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_LONG).show()
            }
            1 -> {
                val accountValidated = value as Account
                fragment.viewModel.onAccountValidated(accountValidated)
            }
            else -> {
                val account = value as Account?
                SettingsRequest.newInstance(
                    account!!,
                    AccountValidationLambda(fragment, 1)
                )
                    .show(fragment.childFragmentManager, "VALIDATE_ACCESS_DIALOG")
            }
        }
    }
}
