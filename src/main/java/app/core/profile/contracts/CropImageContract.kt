package app.core.profile.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.zalnerix.profile.ui.fragments.EditPhotoProfileActivity

/**
 * Crops and uploads an image in EditPhotoProfileActivity: the uploaded photo's Uri, null when it
 * returned none, "CLOSE_VIEW" when it was cancelled.
 */
class CropImageContract : ActivityResultContract<Uri, Uri?>() {
    override fun createIntent(context: Context, input: Uri): Intent =
        Intent(context, EditPhotoProfileActivity::class.java).setData(input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else Uri.parse("CLOSE_VIEW")
}
