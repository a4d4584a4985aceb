package actions

/**
 * Where the login screen goes next; LoginEventHandler picks the destination by ordinal (0 stays,
 * 6 = account selector, 7 = home, which also finishes the activity).
 */
enum class LoginAction {
    NONE,
    TERMS_CONDITIONS,
    PASSWORD,
    INDUCTION,
    CONFIG_2FA,
    VERIFY_EMAIL,
    SELECTOR_ACCOUNT,
    HOME
}
