/*
 * Handles the photo editor toolbar, with each instance bound to one action code chosen when it is
 * created. Codes 0 to 2 edit the CropImageView in place, 3 closes with RESULT_OK and a marker URI,
 * and 4 starts an asynchronous crop into a new temp file. The crop result arrives in the
 * activity's onCropImageComplete. Any other code does nothing.
 */
package com.zalnerix.profile.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import com.proyecto.royal.tgcustom.R
import com.canhub.cropper.CropImageView
import java.io.File

class ToolbarClickListener(private val action: Int, private val activity: EditPhotoProfileActivity)  : View.OnClickListener {
    //0 -> rotate
    //1 -> flipHorizontal
    //2 -> flipVertical
    //3 -> close
    //4 -> save

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val imageView = activity.findViewById<CropImageView>(R.id.crop_image_view)!!
                // Each click rotates by 90 degrees, so four clicks return the image to its start.
                imageView.rotateImage(90)
            }
            1 -> {
                val imageView = activity.findViewById<CropImageView>(R.id.crop_image_view)!!
                imageView.flipImageHorizontally()
            }
            2 -> {
                val imageView = activity.findViewById<CropImageView>(R.id.crop_image_view)!!
                imageView.flipImageVertically()
            }
            3 -> {
                val returnIntent = Intent()
                // A fixed marker URI, not a file path, is returned together with RESULT_OK.
                returnIntent.data = Uri.parse("CLOSE_VIEW")
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
            4 -> {
                // The progress bar stays visible until the activity's resultObserver hides it.
                val loadingView = activity.findViewById<ProgressBar>(R.id.progressBar_loading)!!
                loadingView.visibility = View.VISIBLE

                val picDir = File(activity.filesDir, "Pictures")
                if (!picDir.exists()) {
                    picDir.mkdir()
                }

                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                val authority = activity.packageName + ".provider"
                // Each save creates a new, uniquely named file such as IMG_<random>.jpg.
                val tmpFile = File.createTempFile("IMG_",".jpg", picDir)
                val uriPath = FileProvider.getUriForFile(activity, authority, tmpFile)

                val imageView = activity.findViewById<CropImageView>(R.id.crop_image_view)!!
                // Saves as JPEG at quality 90, scaled to fit inside 600×600 while keeping the
                // aspect ratio; for example, a 1200×800 crop becomes 600×400.
                imageView.croppedImageAsync(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    600, 600,
                    CropImageView.RequestSizeOptions.RESIZE_INSIDE,
                    uriPath)
            }
        }
    }
}
