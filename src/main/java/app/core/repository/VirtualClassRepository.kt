/*
 * Calls the video API for virtual classes: it loads one video by id, loads the virtual-class data
 * and sends the update for joining a class. Each method builds its URL from the shared base_url
 * plus a path resource, awaits the call and returns a Result. Coroutine cancellation is rethrown,
 * and every other exception is wrapped in Failure.
 */
package app.core.repository

import com.zalnerix.R
import android.content.Context
import api.retrofit.VideoApi
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import app.extensions.getBaseUrl as resolveBaseUrl
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.VirtualClassDbo
import kotlin.coroutines.cancellation.CancellationException

class VirtualClassRepository(
    private val context: Context,
    private val virtualApi: VideoApi
) {
    suspend fun getVirtualClassVideo(idVideo: String): Result<Video> {
        return try {
            // getString with an argument formats the path resource, so the resource needs a
            // placeholder that idVideo fills.
            val baseUrl = context.resolveBaseUrl(R.string.base_url) + context.getString(
                R.string.url_get_virtual_class_video,
                idVideo
            )
            val result = virtualApi.getVideo(baseUrl).await()
            SuccessResult(result)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Failure(ex)
        }
    }

    suspend fun getVirtualClass(): Result<VirtualClassDbo> {
        return try {
            val baseUrl = context.resolveBaseUrl(R.string.base_url) + context.resources.getString(
                R.string.url_get_virtual_class
            )
            val result = virtualApi.getVirtualClass(baseUrl).await()
            return SuccessResult(result)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Failure(ex)
        }
    }

    suspend fun joinVirtualClass(virtualClassId: Int): Result<Unit> {
        return try {
            // virtualClassId is formatted into the update path the same way idVideo is for videos.
            val baseUrl = context.resolveBaseUrl(R.string.base_url) + context.getString(
                R.string.url_update_virtual_class,
                virtualClassId
            )
            val result = virtualApi.updateVirtualClass(baseUrl).await()
            // Only this call checks the HTTP status itself: a non-2xx code such as 404 becomes a
            // Failure whose message is "Code Http -> 404".
            return if (result.isSuccessful) {
                SuccessResult(Unit)
            } else {
                Failure(Throwable("Code Http -> " + result.code()))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Failure(ex)
        }
    }
}
