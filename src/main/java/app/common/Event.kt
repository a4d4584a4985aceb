package app.common

/**
 * A value a screen state hands on once (ActionCallbackLambda reads it as content and then has its
 * view model consume it); content is null when there is nothing to hand on.
 */
class Event<out T>(val content: T)
