/*
 * A zero-argument function object whose result is chosen by caseId. For the store cases it calls
 * the wrapped function, treats the result as a ViewModelStoreOwner and returns that owner's
 * ViewModelStore. For all other cases it calls the wrapped function for its side effect and
 * returns Unit.
 */
package app.obsalin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Function may be null only where the safe-call branches for ids 19 and 20 are reached. Every
 * other branch uses !! and throws NullPointerException when it is null.
 */
class ViewModelStoreFunction(
    val function: (() -> Any?)?,
    val caseId: Int
) : Lambda<Any>(0), Function0<Any> {

    // Cases 0..9 return the owner's ViewModelStore, all other cases run the wrapped action
    override fun invoke(): Any {
        return when(caseId) {
            0 -> viewModelStore()
            1 -> viewModelStore()
            2 -> viewModelStore()
            3 -> viewModelStore()
            4 -> viewModelStore()
            5 -> viewModelStore()
            6 -> viewModelStore()
            7 -> viewModelStore()
            8 -> viewModelStore()
            9 -> viewModelStore()
            else -> {
                invokeAction()
                Unit
            }
        }
    }

    /**
     * Every branch, including else, does the same work, so any caseId passed here gives a store. A
     * result that is not a ViewModelStoreOwner throws ClassCastException.
     */
    fun viewModelStore(): ViewModelStore {
        return when(caseId) {
            0 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            1 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            2 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            3 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            4 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            5 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            6 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            7 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            8 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            9 -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
            else -> (function!!.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    /**
     * The wrapped function's return value is discarded. Negative ids and ids above 28 fall to
     * else, which also requires a non-null function. For example, caseId 19 with a null function
     * does nothing, and invoke then returns Unit.
     */
    fun invokeAction() {
        when(caseId) {
            10 -> function!!.invoke()
            11 -> function!!.invoke()
            12 -> function!!.invoke()
            13 -> function!!.invoke()
            14 -> function!!.invoke()
            15 -> function!!.invoke()
            16 -> function!!.invoke()
            17 -> function!!.invoke()
            18 -> function!!.invoke()
            // Only ids 19 and 20 tolerate a null function.
            19 -> function?.invoke()
            20 -> function?.invoke()
            21 -> function!!.invoke()
            22 -> function!!.invoke()
            23 -> function!!.invoke()
            24 -> function!!.invoke()
            25 -> function!!.invoke()
            26 -> function!!.invoke()
            27 -> function!!.invoke()
            28 -> function!!.invoke()
            else -> function!!.invoke()
        }
    }
}
