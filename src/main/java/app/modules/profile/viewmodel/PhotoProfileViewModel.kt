package app.modules.profile.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import app.ui3.encodeImageToBase64
import app.util.coroutines.AvatarUploader
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * EditPhotoProfileActivity's view model: uploads the cropped photo (saved under filesDir/Pictures)
 * as the member's avatar; photoPath then carries the stored avatar path, or null when it failed.
 */
class PhotoProfileViewModel(private val avatarUploader: AvatarUploader) : ViewModel() {
    val photoPath = MutableLiveData<String?>()

    fun uploadPhoto(context: Context, fileName: String) {
        viewModelScope.launch {
            val result = try {
                val base64 = withContext(Dispatchers.IO) {
                    encodeImageToBase64(context, File(File(context.filesDir, "Pictures"), fileName).path)
                }
                avatarUploader.uploadAvatar(base64)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            photoPath.value = (result as? SuccessResult<String>)?.data
        }
    }
}
