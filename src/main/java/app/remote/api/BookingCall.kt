package app.remote.api

import com.google.gson.Gson
import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a booking call: a 2xx answer is a success (a 204 gives [empty]); an error answer carries the
 * server's error array as a [BookingArrayException]; a failure on the way carries the exception.
 */
internal suspend fun <T> bookingCall(empty: T? = null, call: suspend () -> Response<T>): UseCaseResult<T> {
    return try {
        val response = call()
        val body = response.body() ?: empty
        if (response.isSuccessful && body != null) {
            UseCaseResult.Success(body)
        } else {
            val errors = response.errorBody()?.string()?.let {
                try {
                    Gson().fromJson(it, BookingArrayException::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            UseCaseResult.Error(errors ?: Exception("HTTP " + response.code()))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UseCaseResult.Error(e)
    }
}
