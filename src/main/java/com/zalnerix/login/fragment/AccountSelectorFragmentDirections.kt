/*
 * Builds the one action from the account selector to the external web view, carrying the chosen
 * account (possibly null), the profile type and whether the new onboarding applies.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.R

/** The login selector's directions, in the form Safe Args gives them. */
class AccountSelectorFragmentDirections private constructor() {
    private data class ActionAccountSelectorFragmentToExternalWebViewFragment(
        val account: Account?,
        val profileType: Int,
        val newOnboarding: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountSelectorFragment_to_externalWebViewFragment
        /**
         * Builds a new Bundle on each read; a null account is put as a null Parcelable, and the
         * keys must match the web view's declared arguments.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("account", account)
                putInt("profileType", profileType)
                putBoolean("newOnboarding", newOnboarding)
            }
    }

    companion object {
        fun actionAccountSelectorFragmentToExternalWebViewFragment(account: Account?, profileType: Int, newOnboarding: Boolean): NavDirections =
            ActionAccountSelectorFragmentToExternalWebViewFragment(account, profileType, newOnboarding)
    }
}
