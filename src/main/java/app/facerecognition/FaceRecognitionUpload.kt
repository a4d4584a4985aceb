package app.facerecognition

import android.net.Uri
import api.retrofit.SaveBase64Api
import app.api.FacialRecognitionApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import util.UrlUtils

/**
 * Uploads the member's cropped face photo (a file Uri) and makes it their face-recognition photo:
 * the file goes up as Base64 (FileLoadTask), the server stores it as the member's face photo, the
 * stored state becomes 2 (set up) and the settings are loaded again so urlFacialRecognition is
 * the new one. loading is true while it runs. Answers whether it was saved.
 */
suspend fun FaceSettingsViewModel.uploadFacePhoto(image: Uri): Boolean {
    loading.value = true
    val context = faceRecognitionRepository.context
    val saved = try {
        val encoded = withContext(Dispatchers.IO) { FileLoadTask(context, image.path.orEmpty(), null).invoke(this, null) as String }
        val baseUrl = UrlUtils.getBaseUrl(context, R.string.url_base)
        val file = KoinJavaComponent.get<SaveBase64Api>(SaveBase64Api::class.java)
            .saveBase64(baseUrl + context.getString(R.string.app_workout_action_url_save_photo), SaveBase64Request(encoded)).await()
        val uri = file.body()?.uri
        uri != null && file.isSuccessful && KoinJavaComponent.get<FacialRecognitionApi>(FacialRecognitionApi::class.java)
            .updateFacialRecognition(
                baseUrl + context.getString(R.string.url_put_facial_recognition, faceRecognitionRepository.settingsRepository.getPersonalData().id),
                SaveBase64Request(uri)
            ).await().isSuccessful
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
    if (saved) {
        val preferences = faceRecognitionRepository.preferences
        preferences.prefs.edit().putInt(preferences.stateKey, 2).apply()
        settingsRepository.loadSettings(uniqueIdDeviceRepository.getDeviceIdentity())
    }
    loading.value = false
    return saved
}
