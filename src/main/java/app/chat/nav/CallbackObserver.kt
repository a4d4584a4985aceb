/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value straight to that
 * function.
 */
package app.chat.nav

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver<T>(
    val kind: Int,
    val function: Function1<T, Unit?>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Equality and hash both come from the wrapped function, so two adapters around one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
