package app.core.repository

/** Session end side of the account; the launch LoginViewModel holds it (Koin builds it with no arguments). */
class LogoutRepository
