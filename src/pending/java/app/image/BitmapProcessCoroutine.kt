/*
 * Hands repository.f, a start index of 0, the request twice, options, listener and a
 * bitmap-present flag to i3.l_2, then returns b(request).
 */
package app.image

import android.graphics.Bitmap
import app.image.e_2
import app.image.p_2
import coil.request.i_2

class BitmapProcessCoroutine(
    @JvmField val request: i_2,
    @JvmField val repository: p_2,
    @JvmField val options: o3.e_2,
    @JvmField val listener: e_2?,
    @JvmField val bitmap: Bitmap?,
) {
    suspend operator fun invoke(): Any? {
        val interceptors = repository.f
        val index = 0
        // False when no bitmap was given.
        val hasBitmap = bitmap != null
        val chain = i3.l_2(request, interceptors, index, request, options, listener, hasBitmap)
        return chain.b(request)
    }
}
