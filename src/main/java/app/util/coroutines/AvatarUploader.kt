/*
 * Uploads a base64 image and makes it the profile avatar, returning the outcome as a Result rather
 * than throwing. uploadAvatar makes two requests in strict order: it saves the image through the
 * uploader's saveApi, then sends the saved file's location to ProfileAvatarApi. The second request
 * depends on the first response's body. Only when both succeed with bodies is the avatar value
 * stored in settings and returned; every other outcome ends as a Failure.
 */
package app.util.coroutines

import android.content.Context
import app.core.storage.SettingsPreferences
import util.UrlUtils.getBaseUrl as getAppName
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import photo.ProfilePhotoUploader
import com.zalnerix.common.entities.api.profile.ChangeProfileAvatar
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import profile.ProfileAvatarApi
import kotlin.coroutines.cancellation.CancellationException

class AvatarUploader(
    val context: Context,
    val settingsPreferences: SettingsPreferences,
    val changeProfileAvatarApi: ProfileAvatarApi,
    val saveBase64Repository: ProfilePhotoUploader,
) {
    // Uploads the image first, then points the profile avatar at the stored file and caches its value.
    suspend fun uploadAvatar(base64: String): Result<String> = try {
        val repositoryContext = saveBase64Repository.appContext
        val saveUrl = "${getAppName(repositoryContext, 2131953866)}${repositoryContext.getString(2131952040)}"
        val saveBase64Response = saveBase64Repository.saveApi.saveBase64(saveUrl, SaveBase64Request(base64)).await()
        if (!saveBase64Response.isSuccessful) {
            // A non-success response becomes a Failure holding a bare Throwable, so the HTTP
            // status is not kept.
            Failure(Throwable())
        } else {
            val savedFile = saveBase64Response.body()
            if (savedFile == null) {
                Failure(Throwable())
            } else {
                val urlBase = "${getAppName(context, 2131953859)}${context.getString(2131951864)}"
                val bodySaveBase64 = changeProfileAvatarApi.uploadAvatar(
                    urlBase,
                    ChangeProfileAvatar("${savedFile.folder}${savedFile.name}"),
                )

                val response = bodySaveBase64.await()
                if (response.isSuccessful) {
                    val avatar = response.body()
                    if (avatar != null) {
                        // The preference is written with apply(), so the write finishes
                        // asynchronously after the success value is returned.
                        settingsPreferences.prefs.edit()
                            .putString(settingsPreferences.urlAvatarKey, avatar.value).apply()
                        SuccessResult(avatar.value)
                    } else {
                        Failure(Throwable())
                    }
                } else {
                    Failure(Throwable())
                }
            }
        }
    } catch (ex: CancellationException) {
        // This catch comes before the Exception catch so that cancellation of the calling
        // coroutine keeps propagating instead of becoming a Failure.
        throw ex
    } catch (ex: Exception) {
        // Other exceptions from either request, including those raised by await(), are returned inside a
        // Failure instead of being thrown.
        Failure(ex)
    }
}
