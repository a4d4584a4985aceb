package viewmodels

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.result.Result
import app.result.SuccessResult
import bascule.BasculeConfigRepository
import bodycomposition.BodyCompositionSession
import bodycomposition.SessionListener
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import kotlinx.coroutines.launch
import scale.ScaleStatus
import states.ScaleState
import weightrepository.ManualRegisterWeight
import weightrepository.ManualRegisterWeightRepository

/**
 * The weighing of the weigh screen: the body-composition session reports its readings here; a
 * reading is stored on the server as the member's weighing and then posted on [weight].
 */
class WeightViewModel(
    private val application: Application,
    private val manualRegisterWeightRepository: ManualRegisterWeightRepository,
    private val basculeConfigRepository: BasculeConfigRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel(), SessionListener {
    var session: BodyCompositionSession? = null
    var weighing = false
    var bluetoothPermissionsGranted = false

    /** The last reading stored on the server, with its status (WeighFragment's weightObserver reads it). */
    val weight = MutableLiveData<Pair<ScaleStatus, WeightData?>>()

    /** The outcome of storing the last reading. */
    val saveResult = MutableLiveData<Result<Unit>>()

    val basculeConfig: ScaleConfig
        get() = ScaleConfig.read(basculeConfigRepository, settingsRepository)

    fun startWeight() {
        weighing = true
    }

    /** Ends the weighing session. */
    fun finish(application: Application) {
        weighing = false
        session = null
    }

    /** Before Android 12 the location permission covers Bluetooth. */
    fun updateBluetoothPermissions() {
        bluetoothPermissionsGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(application, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
    }

    override fun updateState(state: ScaleState, data: Any?) {
        when (state) {
            ScaleState.RESULT -> (data as? WeightData)?.let { save(it) }
            ScaleState.FINISH -> finish(application)
        }
    }

    private fun save(reading: WeightData) {
        viewModelScope.launch {
            val result = manualRegisterWeightRepository.saveManualRegister(
                ManualRegisterWeight(
                    reading.date, null, reading.weight.toDouble(), reading.imc.toDouble(),
                    reading.bodyFat.toDouble(), reading.muscleMass.toDouble()
                )
            )
            saveResult.value = result
            if (result is SuccessResult) {
                weight.value = Pair(ScaleStatus.RESULT, reading)
            }
        }
    }
}
