package app.register.data

import android.content.Context
import android.net.Uri
import app.R
import util.UrlUtils
import app.network.api.RegisterApi
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.register.RegisterData

class RegisterRepository(private val context: Context, private val signUpApi: RegisterApi) {

    /**
     * Only HTTP 200 counts as success. Any other status, including other 2xx codes, becomes a
     * Failure.
     */
    suspend fun sendVerification(email: String, accessCode: String): Result<Any> {
        return try {
            // Preparar url y recogida
            val url =
                UrlUtils.getBaseUrl(context, R.string.base_url_test)+context.getString(R.string.send_verification, Uri.encode(email), accessCode)
            val result = signUpApi.getResponse(url).await() // Llamada a la API
            if (result.code() == 200) { // Se verificar que la llamada sea exitosa
                SuccessResult(Unit)
            } else { // Si la respuesta no es 200 se devuelve el error recibido
                val throwable = Throwable()
                val error =
                    result.errorBody()
                        ?.let {
                            // Keeps only the first server error. Unparseable JSON or an empty
                            // errors list throws and ends in the catch as Failure(exception). A
                            // missing error body leaves the error null.
                            Gson().fromJson(it.string(), ErrorArray::class.java).errors.get(0)
                        }
                Failure(error, throwable)
            }
        } catch (exception: Exception) {
            // Catches exceptions from URL building, the call and error parsing alike, so the
            // caller gets a Result instead of an Exception.
            Failure(exception)
        }
    }

    /**
     * Whether email can still register at the centre of centerToken: HTTP 200 is a success, any
     * other answer a Failure with the server's first error (41012: the e-mail already has an account).
     */
    suspend fun checkEmail(email: String, centerToken: String): Result<Any> {
        return try {
            val url = UrlUtils.getBaseUrl(context, R.string.base_url_test) + context.getString(R.string.sign_up_check_email, Uri.encode(email), centerToken)
            val result = signUpApi.getResponse(url).await()
            if (result.code() == 200) {
                SuccessResult(Unit)
            } else {
                val error = result.errorBody()?.let { Gson().fromJson(it.string(), ErrorArray::class.java).errors.get(0) }
                Failure(error, Throwable())
            }
        } catch (exception: Exception) {
            Failure(exception)
        }
    }

    suspend fun fetchCenters(): Result<Any> {
        return try {
            // Preparar url y recogida
            val url =
                UrlUtils.getBaseUrl(context, R.string.base_url_centers) + context.getString(R.string.signup_centers)
            var value = context.getString(R.string.headerValue)
            // Uses headerValueFallback when the headerValue resource is empty.
            if (value.isEmpty()) {
                value = context.getString(R.string.headerValueFallback)
            }
            val header =
                mapOf("X-idtgcustom" to value)
            val result = signUpApi.getCentersToRegister(
                url, header
            ).await()
            // No status check here, unlike sendVerification; whatever await returns is wrapped as
            // success.
            SuccessResult(result)
        } catch (exception: Exception) {
            Failure(exception)
        }
    }

    suspend fun resendCode(): Result<Any> {
        return try {
            // Preparar url y recogida
            val url =
                UrlUtils.getBaseUrl(context, R.string.base_url_test)+context.getString(R.string.resend_code)
            val result = signUpApi.postResponse(url).await() // Llamada a la API
            if (result.code() == 200) { // Se verificar que la llamada sea exitosa
                SuccessResult(Unit)
            } else { // Si la respuesta no es 200 se devuelve un error
                // Carries no server detail, because the error body is not read.
                Failure(Throwable())
            }
        } catch (exception: Exception) {
            Failure(exception)
        }
    }

    suspend fun signUp(registerBody: RegisterData, email: String): Result<Any> {
        return try {
            // Preparar url y recogida
            val url =
                UrlUtils.getBaseUrl(context, R.string.base_url_test)+context.getString(R.string.sign_up, Uri.encode(email))
            val result = signUpApi.signUp(url, registerBody).await() // Llamada a la API
            // As in fetchCenters, the response is wrapped without a status check.
            SuccessResult(result)
        } catch (exception: Exception) {
            Failure(exception)
        }
    }
}
