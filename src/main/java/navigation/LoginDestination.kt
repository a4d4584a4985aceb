package navigation

/** The screen the login flow (LoginNavigationViewModel) sends the member to next. */
enum class LoginDestination {
    CHANGE_PASSWORD,
    TERMS_CONDITION,
    CONFIG_2FA,
    INDUCTION,
    HOME,
    SELECTOR_ACCOUNT,
    VERIFY_EMAIL
}
