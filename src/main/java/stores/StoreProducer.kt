package stores

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The store producer of a `by viewModel` lazy: the ViewModelStore of the owner its producer gives. */
class StoreProducer(private val ownerProducer: () -> ViewModelStoreOwner, private val index: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
