package app.launch

/**
 * Where the launch flow goes next; LaunchActionObserver picks the destination by ordinal
 * (1 = login, as its message stream shows; 7 = account selector; 8 also finishes the activity).
 */
enum class LaunchAction {
    TERMS_CONDITIONS,
    LOGIN,
    PASSWORD,
    INDUCTION,
    CONFIG_2FA,
    VERIFY_EMAIl,
    ACCIONA_LOGIN,
    SELECTOR_ACCOUNT,
    HOME
}
