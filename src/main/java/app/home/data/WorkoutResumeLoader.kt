/*
 * Loads workout resume data from the v2 base URL in three ways. Two methods await a raw HTTP
 * response and map its status code themselves: 200 with a body succeeds, while 204 and every other
 * case become a Failure carrying an ErrorData with that code. The third method awaits a typed body
 * and, on an HttpException, tries to surface the server's first error entry. Cancellation is
 * rethrown everywhere, and every other Exception becomes a Failure.
 */
package app.home.data

import android.content.Context
import app.core.storage.LoginPreferences
import app.core.util.resolveString
import app.network.home.WorkoutResumeApi
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class WorkoutResumeLoader(
    private val context: Context,
    private val workoutResumeApi: WorkoutResumeApi,
    private val loginPreferences: LoginPreferences
) {
    suspend fun loadProgramResume(): Result<Any> {
        return try {
            val url = resolveString(context, R.string.BASE_URLv2) + context.getString(R.string.workoutV2Resume)
            val response = workoutResumeApi.fetchProgramResume(
                url
            ).await()
            when {
                // A 200 whose body is null does not match here and falls to the else branch,
                // giving ErrorData(200, "HttpException").
                response.code() == 200 && response.body() != null -> {
                    SuccessResult(response.body()!!)
                }
                response.code() == 204 -> {
                    // An empty 204 is reported as a Failure with code 204 rather than as an empty
                    // success.
                    Failure(ErrorData(204, "No Content"), Throwable())
                }
                else -> {
                    // Any other status, e.g. 404, yields ErrorData(404, "HttpException"), the
                    // single entry of the ErrorArray built here.
                    Failure(ErrorArray(arrayListOf(ErrorData(response.code(), "HttpException"))).errors[0], Throwable())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun loadWorkoutV2Resume(): Result<Any> {
        return try {
            val url = resolveString(context, R.string.BASE_URLv2) + context.getString(R.string.workoutLatestResume)

            val response = workoutResumeApi.fetchWorkoutV2Resume(
                url
            ).await()
            // Same status mapping as loadProgramResume, applied to the workoutLatestResume path.
            when {
                response.code() == 200 && response.body() != null -> {
                    SuccessResult(response.body()!!)
                }
                response.code() == 204 -> {
                    Failure(ErrorData(204, "No Content"), Throwable())
                }
                else -> {
                    Failure(ErrorArray(arrayListOf(ErrorData(response.code(), "HttpException"))).errors[0], Throwable())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun loadWorkoutResume(): Result<Any> {
        return try {
            val url = resolveString(context, R.string.BASE_URLv2) +
                    context.getString(R.string.userWorkoutResume, loginPreferences.getIdSocio())
            val response = workoutResumeApi.fetchWorkoutResume(url).await()
            SuccessResult(response)
        } catch (e: HttpException) {
            // Prefer the server's first error entry when the error body can be parsed
            e.response()?.errorBody()?.let {
                try {
                    // Reading it.string() and parsing both sit inside this try, so a malformed
                    // body or an empty errors list falls back to the plain HttpException Failure.
                    Failure(Gson().fromJson(it.string(), ErrorArray::class.java).errors[0], e)
                } catch (ex: Exception) {
                    Failure(e)
                }
            } ?: Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
