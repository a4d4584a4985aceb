package customapp

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import api.customapp.CustomAppApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.customapp.CustomAppDto
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the centre's custom-app configuration (appearance, sections, tabs, QR menu), fetched from
 * the server after sign-in.
 */
class CustomAppRepository(
    private val context: Context,
    private val customAppApi: CustomAppApi
) {
    /** The last configuration fetched; null until getCustomApp() succeeds. */
    @JvmField
    var customApp: CustomAppDto? = null

    /** The member's permissions in the last configuration fetched; null until then. */
    fun memberPermission(): CustomMemberPermission? = customApp?.memberPermissions

    /**
     * Fetches the custom app of the caller's centre and keeps it. True when the server answered
     * 200 with a body; any other answer or error leaves the kept configuration as it was.
     */
    suspend fun getCustomApp(): Boolean {
        return try {
            val url = context.getString(R.string.url_base) + context.getString(R.string.url_get_custom_app)
            val response = customAppApi.fetchCustomApp(url).await()
            val body = response.body()
            if (response.code() == 200 && body != null) {
                customApp = body
                true
            } else {
                false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The centre's primary colour from the kept configuration, or the app's default colour when
     * none is set.
     */
    fun getCustomColor(): Int =
        customApp?.appearance?.primaryColor?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(context, R.color.segment_menu_item_pressed_color)

    /** Same as getCustomColor. */
    fun primaryColor(): Int = getCustomColor()

    /** The centre's button text colour from the kept configuration, or white when none is set. */
    fun getButtonTextColor(): Int =
        customApp?.appearance?.buttonTextColor?.let { Color.parseColor(it) } ?: Color.WHITE

    /** The profile item colour the sign-up and account screens bind: the centre's primary colour. */
    fun getSelectedProfileItem(): Int = getCustomColor()

    /** The profile item's text colour those screens bind: the centre's button text colour. */
    fun getSelectedProfileLanguageItem(): Int = getButtonTextColor()
}
