package com.zalnerix.login.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.login.Account

/** The login selector's arguments, in the form Safe Args gives them: the profile to fall back on. */
data class AccountSelectorFragmentArgs(val account: Account? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("account", account) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSelectorFragmentArgs {
            bundle.classLoader = AccountSelectorFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return AccountSelectorFragmentArgs(bundle.getParcelable("account"))
        }
    }
}
