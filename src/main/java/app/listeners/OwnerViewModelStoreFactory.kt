/*
 * Works as a lambda whose result depends on switchId: ids 2, 6, 19 and 24 run producer only for
 * its side effect and return Unit, and every other id returns the ViewModelStore of the
 * ViewModelStoreOwner that producer yields.
 */
package app.listeners

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreFactory(val producer: () -> Any?, val switchId: Int) :
    () -> Any {

    /**
     * Returns the [ViewModelStore] of the owner returned by [producer].
     */
    fun getViewModelStore(): ViewModelStore = (producer.invoke() as ViewModelStoreOwner).viewModelStore

    fun invokeProducer() {
        producer.invoke()
    }

    override fun invoke(): Any {
        return when(switchId){
            2, 6, 19, 24 -> {
                invokeProducer()
                Unit
            }
            else -> getViewModelStore()
        }
    }
}
