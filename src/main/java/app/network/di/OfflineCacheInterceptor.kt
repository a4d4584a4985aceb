package app.network.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** [Interceptor] que, en peticiones GET, fuerza lectura desde caché cuando no hay conexión a internet. */
class OfflineCacheInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val hasConnection = if (request.method == "GET") {
            try {
                // A missing permission counts as no connection, so the request is served from
                // cache only.
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
                cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } catch (_: SecurityException) { false }
        } else { false }
        // Solo las peticiones GET reciben cabeceras de caché; el resto pasa sin cambios.
        val finalRequest = if (request.method != "GET") {
            request
        } else if (!hasConnection) {
            // only-if-cached makes OkHttp answer from cache without using the network, or fail
            // with 504. max-stale=60 accepts a cached response up to 60 seconds past expiry.
            request.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=60")
                .build()
        } else {
            request.newBuilder()
                .header("Cache-Control", "public, max-age=20")
                .build()
        }
        return chain.proceed(finalRequest)
    }
}
