package repositories

import android.content.Context
import api.retrofit.LopdApi
import app.core.storage.LoginPreferences
import app.result.Result
import com.zalnerix.R
import com.zalnerix.common.entities.api.ParamsBiometryLOPD
import repository.workoutCall
import retrofit2.HttpException

/**
 * The member's data-protection consents: the answer to the processing of biometric data
 * (BiometryDataManagmentActivity). Answers a SuccessResult or a Failure with the server's first
 * error.
 */
class AcceptLopdRepository(
    private val context: Context,
    private val loginPreferences: LoginPreferences,
    private val lopdApi: LopdApi
) {
    suspend fun updateBiometryLopd(isAccepted: Boolean): Result<Unit> = workoutCall(context) {
        val url = context.getString(R.string.url_base) +
            context.getString(R.string.ruta_put_update_biometry_lopd, loginPreferences.getIdSocio().toString())
        val response = lopdApi.updateBiometryLopd(url, ParamsBiometryLOPD(isAccepted)).await()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
