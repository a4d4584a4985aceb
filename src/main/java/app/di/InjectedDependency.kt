package app.di

/**
 * The type ActionCallbackLambda kind 0 resolves from a Koin scope (the lazy of an inject); no
 * module of the app binds it.
 */
interface InjectedDependency
