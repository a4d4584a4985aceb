package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.repository.SettingsRepository
import app.util.coroutines.AvatarUploader

/**
 * EditImageActivity's view model: the centre's colours for the screen, and the upload of a cropped
 * profile image as the member's avatar; imageResult then carries the stored avatar path, or null
 * when the upload failed.
 */
class EditImageViewModel(
    val settingsRepository: SettingsRepository,
    val avatarUploader: AvatarUploader,
) : ViewModel() {
    val imageResult = MutableLiveData<String?>()
}
