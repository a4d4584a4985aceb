/*
 * Suspends on p_2.a with the repository, the request and a fixed third argument of 1.
 */
package app.image

import app.image.p_2
import coil.request.i_2

class ExecuteRequestCoroutine(
    @JvmField val repository: p_2,
    @JvmField val request: i_2,
) {
    suspend operator fun invoke(): Any? {
        return p_2.a(repository, request, 1)
    }
}
