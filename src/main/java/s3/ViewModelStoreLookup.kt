/*
 * A zero-argument function object that returns the ViewModelStore of the held ViewModelStoreOwner.
 * Every index, including any outside 0 to 14, gives the same result.
 */
package s3

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreLookup(
    @JvmField val `$navController`: androidx.lifecycle.ViewModelStoreOwner,
    @JvmField val `$index`: Int,
) : Lambda<Any?>(0), rh.ActionCallback {
    /**
     * Reads the store from the owner on each call, so invoke returns the owner's store as it is at
     * that moment.
     */
    fun provideViewModelStore(): ViewModelStore = `$navController`.viewModelStore

    override fun invoke(): Any? = when (`$index`) {
        0 -> provideViewModelStore()
        1 -> provideViewModelStore()
        2 -> provideViewModelStore()
        3 -> provideViewModelStore()
        4 -> provideViewModelStore()
        5 -> provideViewModelStore()
        6 -> provideViewModelStore()
        7 -> provideViewModelStore()
        8 -> provideViewModelStore()
        9 -> provideViewModelStore()
        10 -> provideViewModelStore()
        11 -> provideViewModelStore()
        12 -> provideViewModelStore()
        13 -> provideViewModelStore()
        14 -> provideViewModelStore()
        else -> provideViewModelStore()
    }
}
