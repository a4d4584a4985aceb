/*
 * Offers the gallery and the camera, plus Remove when a current photo arrived under MEDIA. Every
 * path ends in done, which sets RESULT_OK with the photo's Uri as the result's data and finishes.
 * A null data Uri means remove. Camera shots are stored as JPEG files in the app's cache dir, and
 * their file Uri is returned.
 */
package com.zalnerix.workout.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.BaseActivity
import com.zalnerix.R
import extensions.getExtraCompat
import java.io.File

/**
 * Chooses the photo of a workout: from the gallery or the camera, or removes the current one
 * (MEDIA). Closes with RESULT_OK and the chosen photo's Uri as the result's data (none: removed).
 */
class MediaInputSelectorActivity : BaseActivity() {

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity is started. A null uri (the picker was cancelled) leaves
     * this screen open.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> uri?.let { done(it) } }

    /**
     * TakePicturePreview returns a small Bitmap, not a file, so it is written out here at JPEG
     * quality 90. The current time in milliseconds in the file name keeps each shot in a separate
     * file. A null bitmap (cancelled) leaves this screen open.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let {
            val file = File(cacheDir, "workout-photo-" + System.currentTimeMillis() + ".jpg")
            file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) }
            done(Uri.fromFile(file))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used only to decide whether Remove is offered.
        val current = intent.getExtraCompat(MEDIA, Uri::class.java)
        setContent {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.media_input_gallery), Modifier.clickable {
                    galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }.padding(8.dp))
                Text(stringResource(R.string.media_input_camera), Modifier.clickable { cameraLauncher.launch(null) }.padding(8.dp))
                if (current != null) {
                    Text(stringResource(R.string.media_input_remove), Modifier.clickable { done(null) }.padding(8.dp))
                }
            }
        }
    }

    /**
     * Passing null sets no data on the result intent, which the caller reads as the photo being
     * removed.
     */
    private fun done(photo: Uri?) {
        setResult(Activity.RESULT_OK, Intent().setData(photo))
        finish()
    }

    companion object {
        const val MEDIA = "MEDIA"

        /**
         * A null modelMedia is put as a null extra, so the screen opens without Remove.
         */
        fun newIntent(context: Context, modelMedia: Uri?): Intent =
            Intent(context, MediaInputSelectorActivity::class.java).putExtra(MEDIA, modelMedia)
    }
}
