package app.core.profile.ui.dialogs

/** The two sources of a new profile photo. */
interface ChangeProfilePhotoActions {
    fun onGallerySelected()

    fun onCameraSelected()
}
