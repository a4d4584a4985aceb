package app.callbacks

import androidx.lifecycle.Lifecycle

/**
 * The kinds of the merged one-argument callbacks (ResultActionListener, which the other callers use)
 * whose built callers hand another receiver or value than it reads: 19 the weight card's lifecycle
 * events (the member's latest weighing is loaded again on each resume; ResultActionListener's 19 is the
 * diet card's), 27 the sign-up form's country code dialog, which hands the picked CountryPhoneCode (the
 * code becomes the form's phone prefix; ResultActionListener's 27 takes the code as text).
 */
class SwitchLambda(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            19 -> if (value == Lifecycle.Event.ON_RESUME) weight.loadLastWeight(target as weight.CurrentWeightViewModel)
            27 -> (target as signup.SignUpFormFragment).viewModel.countryCode.setValue(value as com.zalnerix.common.entities.uimodel.login.CountryPhoneCode)
        }
    }
}
