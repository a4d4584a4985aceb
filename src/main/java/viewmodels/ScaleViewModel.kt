package viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.repository.SettingsRepository
import bascule.BasculeConfigRepository
import scale.ScaleManager
import timers.ScaleTimer

/**
 * The weigh screen's scale link: the scale manager the screen sets up, its scan timer, and whether
 * the scale is connected (posted by the manager's status listener).
 */
class ScaleViewModel(
    application: Application,
    private val basculeConfigRepository: BasculeConfigRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {
    val context: Context = application
    var timer: ScaleTimer? = null
    var scaleManager: ScaleManager? = null

    /** True while the scale is connected; false or null when it is not. */
    val scaleConnected = MutableLiveData<Boolean?>()

    /** The weight the scale shows, in kg. */
    val scaleWeight = MutableLiveData<Float>()

    val statusListener: (Boolean) -> Unit = { scaleConnected.postValue(it) }
    val weightListener: (Float) -> Unit = { scaleWeight.postValue(it) }

    /** Read anew each time, so settings saved meanwhile count. */
    val basculeConfig: ScaleConfig
        get() = ScaleConfig.read(basculeConfigRepository, settingsRepository)

    /** After a reading: the scan's time-out is no longer needed. */
    fun reset() {
        timer?.cancel()
        timer = null
    }

    /** Stops the scan and its timer and lets the manager go. */
    fun stopService() {
        timer?.cancel()
        timer = null
        scaleManager?.stopScanning()
        scaleManager = null
    }
}
