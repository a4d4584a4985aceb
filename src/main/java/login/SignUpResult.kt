package login

/** The sign-up form's e-mail check (RegisterUserBlock), read by SignUpResultObserver by ordinal. */
enum class SignUpResult {
    /** The e-mail is free at the centre: the form goes on to the next step. */
    SUCCESS,
    EMAIL_IN_USE,
    ERROR
}
