/*
 * Lets the user crop, rotate and flip an image passed as intent data, then uploads it and returns
 * the uploaded path as the activity result. onCreate loads the image into the CropImageView and
 * wires five toolbar buttons to ToolbarClickListener. The save button starts an asynchronous crop,
 * onCropImageComplete hands the file name to viewModel.uploadPhoto, and the photoPath observer
 * finishes the activity: RESULT_OK with the path, or RESULT_CANCELED on null.
 */
package com.zalnerix.profile.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import base.BaseActivity
import app.modules.profile.viewmodel.PhotoProfileViewModel
import com.proyecto.royal.tgcustom.R
import com.canhub.cropper.CropImageView

class EditPhotoProfileActivity : BaseActivity(), CropImageView.OnCropImageCompleteListener {

    private val viewModel: PhotoProfileViewModel by lazy(
        LazyThreadSafetyMode.NONE, PhotoProfileViewModelResolver(this))

    /**
     * Hides the progress bar that the save action shows.
     */
    private val resultObserver = Observer<String?> {
        val loadingView = findViewById<ProgressBar>(R.id.progressBar_loading)!!
        loadingView.visibility = View.INVISIBLE
        if (it != null) {
            val returnIntent = Intent()
            returnIntent.data = Uri.parse(it)
            setResult(RESULT_OK, returnIntent)
            finish()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        if (result.error == null) {
            // For the save action's FileProvider URI, the last path segment is the temp file's
            // name.
            val uri = result.uriContent!!.lastPathSegment!!
            viewModel.uploadPhoto(this, uri)
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_edit_photo_profile)

        // The observer is registered before any image work, so an upload result is never missed.
        viewModel.photoPath.observe(this, resultObserver)

        val data = intent?.data
        if (data != null) {
            // Only an OutOfMemoryError thrown by this call itself is caught here.
            try {
                val imageView = findViewById<CropImageView>(R.id.crop_image_view)!!
                imageView.setImageUriAsync(data)
            } catch (e: OutOfMemoryError) {
                Toast.makeText(this, R.string.txt_image_very_big, Toast.LENGTH_LONG).show()
                setResult(RESULT_CANCELED)
                finish()
            }
        } else {
            // finish() does not end onCreate; the listener setup below still runs.
            setResult(RESULT_CANCELED)
            finish()
        }

        findViewById<CropImageView>(R.id.crop_image_view)!!
            .setOnCropImageCompleteListener(this)
        // Codes 0 to 4 match the branches in ToolbarClickListener.onClick.
        findViewById<ImageView>(R.id.btn_rotate)!!
            .setOnClickListener(ToolbarClickListener(0, this))
        findViewById<ImageView>(R.id.btn_flip_horizontal)!!
            .setOnClickListener(ToolbarClickListener(1, this))
        findViewById<ImageView>(R.id.btn_flip_vertical)!!
            .setOnClickListener(ToolbarClickListener(2, this))
        findViewById<ImageView>(R.id.btn_close)!!
            .setOnClickListener(ToolbarClickListener(3, this))
        findViewById<TextView>(R.id.btn_txt_save)!!
            .setOnClickListener(ToolbarClickListener(4, this))
    }

    override fun onDestroy() {
        viewModel.photoPath.removeObserver(resultObserver)
        super.onDestroy()
    }

}
