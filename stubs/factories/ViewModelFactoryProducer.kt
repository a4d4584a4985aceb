// Bridge: invented name of the factory-producer lambda that Koin's `by viewModel()` builds
// (org.koin.androidx.viewmodel.ext.android); hands on to org.koin.androidx.viewmodel.factory.KoinViewModelFactory
// for the class the ViewModelProvider asks for. The last argument is the shrunk lambda's index.
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactoryProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope,
    private val index: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            KoinViewModelFactory(modelClass.kotlin, scope, qualifier, null).create(modelClass, extras)
    }
}
