package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavArgumentBuilder
import app.navigation.RouteArgument
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment

/**
 * R8 merge of small lambdas, by kind; only the kinds of callers in the build are here: 19 the weight card's
 * lifecycle events (the member's latest weighing is loaded again on each resume), 26 the two-factor set-up's
 * choice (true: biometric access), 28 the terms accepted (the launch's terms screen goes on to the home),
 * 29 NavRoute's argument set-up (the route argument's type on the navigation argument builder), 25 the login selector's access
 * check (the validated profile logs in), 27 the sign-up form's country code dialog (the picked code becomes the
 * form's phone prefix).
 */
class SwitchLambda(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            19 -> if (value == Lifecycle.Event.ON_RESUME) weight.loadLastWeight(target as weight.CurrentWeightViewModel)
            26 -> if (value == true) (target as ConfigVerifyAccess2faFragment).getViewModel().biometricMode()
            28 -> if (value == true) (target as TermsConditionsFragment).binding?.toHome()
            29 -> (value as NavArgumentBuilder).type = (target as RouteArgument).navType
            27 -> (target as signup.SignUpFormFragment).viewModel.countryCode.setValue(value as com.zalnerix.common.entities.uimodel.login.CountryPhoneCode)
            25 -> (target as com.zalnerix.login.fragment.AccountSelectorFragment).viewModel.onLoginSuccess(value as com.zalnerix.common.entities.api.login.Account)
        }
    }
}
