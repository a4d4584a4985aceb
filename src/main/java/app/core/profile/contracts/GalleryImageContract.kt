package app.core.profile.contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Picks an image from the gallery; the picked image's Uri, or null when none was picked. */
class GalleryImageContract : ActivityResultContract<Int, Uri?>() {
    override fun createIntent(context: Context, input: Int): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}
