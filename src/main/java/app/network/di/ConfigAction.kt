package app.network.di

import org.koin.core.module.Module

/** Fills BootstrapHolder's module with the network definitions: HTTP client, Retrofit and the APIs. */
object ConfigAction : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(NetworkModule)
    }
}
