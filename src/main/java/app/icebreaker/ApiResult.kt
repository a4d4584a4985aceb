package app.icebreaker

/** The outcome of a repository call that the booking sheet hands back (kind 2 of EventHandler): the app's Result. */
typealias ApiResult = app.result.Result<*>
