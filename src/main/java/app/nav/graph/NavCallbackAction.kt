package app.nav.graph

/** A destination's back (RouteContent 14): the same guarded back as the other destinations'. */
typealias NavCallbackAction = app.rewards.nav.GuardedInvoker
