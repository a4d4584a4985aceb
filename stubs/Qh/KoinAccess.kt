// Bridge: shrunk form of Koin's ComponentCallbacks.getKoin() (org.koin.android.ext.android) and of
// the root scope's lookup with (qualifier, class, parameters), the order of Koin's
// Scope.resolveInstance; hands on to Koin.get(class, qualifier, parameters) (root scope).
package Qh

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.Koin
import kotlin.reflect.KClass

object KoinAccess {
    @JvmStatic
    fun getKoin(callbacks: ComponentCallbacks): RootScope = RootScope(callbacks.getKoin())

    class RootScope(private val koin: Koin) {
        fun get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any? =
            koin.get(clazz, qualifier, parameters)
    }
}
