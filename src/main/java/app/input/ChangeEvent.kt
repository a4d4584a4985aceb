package app.input

/** The value a change callback is handed (CallbackLambda kind 24); no file reads a member of it. */
class ChangeEvent
