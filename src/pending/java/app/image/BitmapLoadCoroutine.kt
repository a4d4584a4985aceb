/*
 * Runs ExecuteRequestCoroutine for the stored repository and request in an async block, then
 * suspends on await and returns its result.
 */
package app.image

import app.image.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import coil.request.i_2

class BitmapLoadCoroutine(
    @JvmField val repository: p_2,
    @JvmField val request: i_2,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Main.immediate runs the block without a redispatch when the caller is already on the
        // main thread.
        val deferred = scope.async(Dispatchers.Main.immediate) {
            ExecuteRequestCoroutine(repository, request)()
        }
        val unusedField = request.c
        return deferred.await()
    }
}
