package com.zalnerix.common.entities.api.login

/** The logins' answer: a JSON array with one item per member profile of the e-mail. */
class LoginAccounts : ArrayList<LoginAccountsItem>()
