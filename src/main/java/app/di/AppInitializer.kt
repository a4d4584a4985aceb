package app.di

import app.network.di.BootstrapHolder
import org.koin.core.module.Module

/** Fills the app component with the definitions RetrofitApiFactory's APIs come from: the network module. */
object AppInitializer : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(BootstrapHolder.config)
    }
}
