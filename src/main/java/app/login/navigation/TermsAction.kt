package app.login.navigation

/**
 * Where the terms and two-factor screens go next; ResultActionListener picks the destination by
 * ordinal (4 = DNIe QR, 5 = induction, 7 = home, which also finishes the activity).
 */
enum class TermsAction {
    NONE,
    TERMS_CONDITIONS,
    PASSWORD,
    CONFIG_2FA,
    DNIE_QR,
    INDUCTION,
    VERIFY_EMAIL,
    HOME
}
