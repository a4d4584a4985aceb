/*
 * Builds a new OkHttpClient on every invoke; the shared instance uses arity 0, matching Function0.
 */
package app.image

import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient

class HttpClientFactory(arity: Int) : Lambda<OkHttpClient>(arity), Function0<OkHttpClient> {
    override fun invoke(): OkHttpClient {
        return OkHttpClient()
    }

    companion object {
        @JvmField
        val instance = HttpClientFactory(0)
    }
}
