package com.zalnerix.login.fragment

/** A failed login as the login screens' errorState observers receive it (AccionaLoginFragment, AccountSelectorFragment). */
class CallbackError(val message: String)
