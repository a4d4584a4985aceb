package producers

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of a `by viewModel` lazy (kind 10: LoginFragment): the target itself, whose
 * ViewModelStore keeps the view model.
 */
class OwnerProducer(private val kind: Int, private val target: Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = target as ViewModelStoreOwner
}
