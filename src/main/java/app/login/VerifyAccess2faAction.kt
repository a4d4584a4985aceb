package app.login

/**
 * The way a member chose to verify access with two factors: the authenticator app, or a code
 * sent by e-mail.
 */
enum class VerifyAccess2faAction {
    APP,
    EMAIL
}
