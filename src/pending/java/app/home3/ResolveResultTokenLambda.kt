/*
 * Runs resultTokenLambda with the given token on the IO dispatcher and suspends until it finishes.
 */
package app.home3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.resolveResultTokenLambda(resultToken: String) {
    withContext(Dispatchers.IO) {
        resultTokenLambda(resultToken)
    }
}
