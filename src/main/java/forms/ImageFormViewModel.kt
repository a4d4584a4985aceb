package forms

import android.content.ContentResolver
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import app.result.SuccessResult
import app.util.coroutines.AvatarUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * An image picked in a form (ScreenActionHandler kind 3): read through the content resolver and
 * uploaded as the member's avatar; imagePath then holds the stored path, or null when it failed.
 */
class ImageFormViewModel(private val avatarUploader: AvatarUploader) : ViewModel() {
    val imagePath = MutableStateFlow<String?>(null)

    suspend fun uploadImage(uri: Uri, contentResolver: ContentResolver) {
        val base64 = withContext(Dispatchers.IO) {
            contentResolver.openInputStream(uri)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
        }
        imagePath.value = base64?.let { (avatarUploader.uploadAvatar(it) as? SuccessResult<String>)?.data }
    }
}
