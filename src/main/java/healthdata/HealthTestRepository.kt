package healthdata

import android.content.Context
import api.retrofit.HealthTestApi
import app.core.repository.SettingsRepository
import app.core.storage.InfoMessagePreferences
import app.core.storage.LoginPreferences
import app.core.util.resolveString
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsListData
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData
import com.zalnerix.common.entities.api.healthtest.WeightHistory
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestData
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData
import kotlin.coroutines.cancellation.CancellationException

/**
 * The member's health tests from the server: each call builds the URL from the base URL and a path
 * formatted with the logged-in member's id, and wraps the answer (or the error) in a Result.
 */
class HealthTestRepository(
    private val context: Context,
    private val healthTestApi: HealthTestApi,
    private val loginPreferences: LoginPreferences,
    /** Which tests' info messages the member still wants to see (HealthTestActivity). */
    @JvmField val infoMessagePreferences: InfoMessagePreferences,
    private val settingsRepository: SettingsRepository
) {
    /** The app's colours, for the health-test screens. */
    val appColors get() = settingsRepository.appColors

    private fun url(path: Int, vararg args: Any): String =
        resolveString(context, R.string.BASE_URL) + context.getString(path, loginPreferences.getIdSocio(), *args)

    /** The member's test documents of one kind: "microfit", "nutritional-analysis" or "tracing". */
    suspend fun getDownloadTests(type: String): Result<DownloadTestData> = call {
        healthTestApi.getDownloadTest(url(R.string.api_health_test_documents, type)).await()
    }

    suspend fun getBloodPressureTest(): Result<BloodPressureTestData> = call {
        healthTestApi.getBloodPressureTest(url(R.string.api_health_test_blood_pressure)).await()
    }

    suspend fun getCooperTest(): Result<CooperTestData> = call {
        healthTestApi.getCooperTest(url(R.string.api_health_test_cooper)).await()
    }

    suspend fun getVo2Test(): Result<V02TestData> = call {
        healthTestApi.getVo2Test(url(R.string.api_health_test_vo2)).await()
    }

    suspend fun getRockportTest(): Result<RockportTestData> = call {
        healthTestApi.getRockportTest(url(R.string.api_health_test_rockport)).await()
    }

    suspend fun getParq11Test(): Result<PARQ11TestData> = call {
        healthTestApi.getParq11Test(url(R.string.api_health_test_parq)).await()
    }

    suspend fun getFlexibilityTest(): Result<FlexibilityTestData> = call {
        healthTestApi.getFlexibilityTest(url(R.string.api_health_test_flexibility)).await()
    }

    suspend fun getMeasurements(): Result<MeasurementsListData> = call {
        healthTestApi.getMeasurements(url(R.string.api_health_test_measurements)).await()
    }

    /** The member's strength tests, oldest first. */
    suspend fun getStrengthTest(): Result<StrengthTestData> = call {
        healthTestApi.getStrengthTest(url(R.string.api_health_test_strength)).await()
    }

    /** The member's weighings, oldest first. */
    suspend fun getWeightHistory(): Result<WeightHistory> = call {
        healthTestApi.getWeightHistory(url(R.string.api_weight_history)).await()
    }

    /** Removes the member's weighing id; true when the server removed it. */
    suspend fun deleteWeighing(id: String): Result<Boolean> = call {
        healthTestApi.deleteHealthTest(url(R.string.api_weight_delete, id)).await().isSuccessful
    }

    private inline fun <T> call(block: () -> T): Result<T> = try {
        SuccessResult(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
