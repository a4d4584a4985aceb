/*
 * Hosts an image crop screen whose crop-frame shape is chosen from an EditImageObject passed in
 * the intent extras, and which crops the image at the intent's data URI. onCreate sets the aspect
 * ratio from that shape, starts an async load of the image, and wires the toolbar buttons.
 * onCropImageComplete then decides the outcome. Profile crops are handed to processImage on the
 * view model's scope, and other known shapes return the cropped URI with RESULT_OK. The
 * imageResult observer is added in onCreate and removed in onDestroy.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.chat.nav.FragmentStateObserver
import com.canhub.cropper.CropImageView
import com.zalnerix.commonfunctions.R
import databinding.EditImageBinding
import extensions.getParcelableCompat
import image.edit.EditImageObject
import image.edit.ProfileType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.listeners.EditImageClickListener
import ui.scale.FontScaleBaseActivity
import viewmodel.EditImageViewModel

/**
 * Receives crop results through CropImageView.OnCropImageCompleteListener once the cropper
 * finishes.
 */
class EditImageActivity : FontScaleBaseActivity(), CropImageView.OnCropImageCompleteListener {

    private val viewModel: EditImageViewModel by viewModel()
    lateinit var binding: EditImageBinding
    /**
     * Stays null when the extra is missing, which leads to a free crop frame and an UNSET_CODE
     * result on completion.
     */
    @JvmField var shapeType: ProfileType? = null

    /**
     * Registered on imageResult in onCreate and removed in onDestroy, so it must be the same
     * instance both times.
     */
    private val imageObserver = FragmentStateObserver(2, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditImageBinding.inflate(
            layoutInflater
        ).apply {
            vm = viewModel.settingsRepository.customAppRepository.getCustomColor()
            executePendingBindings()
        }

        setContentView(binding.root)

        viewModel.imageResult.observe(this, imageObserver)

        // The extra must hold an EditImageObject under this key, otherwise shapeType is null.
        shapeType = (intent.extras?.getParcelableCompat(
            "ACTION_IMAGE_TYPE",
            EditImageObject::class.java
        ))?.typeImageAction

        // WORKOUT_FREE_SHAPE and a null shape both fall to the last branch and get an unlocked
        // frame.
        when (shapeType) {
            ProfileType.IMAGE_SQUARE_SHAPE, ProfileType.PROFILE_TYPE_SHAPE -> binding.cropImageView.setFixedAspectRatio(
                true
            )

            ProfileType.WORKOUT_PANORAMIC_SHAPE -> {
                binding.cropImageView.setAspectRatio(16, 9)
            }

            ProfileType.WORKOUT_PANORAMIC_SHAPE_16_8 -> {
                binding.cropImageView.setAspectRatio(16, 8)
            }

            else -> binding.cropImageView.setFixedAspectRatio(false)
        }

        val uriImage: Uri? = intent?.data

        // Only an OutOfMemoryError thrown synchronously by this call is caught; the async load
        // itself happens later.
        if (uriImage != null) {
            try {
                binding.cropImageView.setImageUriAsync(uriImage)
            } catch (o: OutOfMemoryError) {
                Toast.makeText(this, R.string.error_rgb_image, Toast.LENGTH_LONG).show()
                setResult(UNSET_CODE)
                finish()
            }
        }

        // finish() does not return from onCreate, so the listeners below are still attached when
        // no URI was given.
        if (uriImage == null) {
            setResult(UNSET_CODE)
            finish()
        }

        binding.cropImageView.setOnCropImageCompleteListener(this)

        // Each button gets the same listener type with its own index from 0 to 4.
        binding.rotateButton.setOnClickListener(EditImageClickListener(this, 0))
        binding.flipButton.setOnClickListener(EditImageClickListener(this, 1))
        binding.zoomButton.setOnClickListener(EditImageClickListener(this, 2))
        binding.cancelButton.setOnClickListener(EditImageClickListener(this, 3))
        binding.confirmButton.setOnClickListener(EditImageClickListener(this, 4))
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        val error = result.error
        val uri = result.uriContent
        // For profile crops no result is set here; the view model's imageResult feeds
        // imageObserver instead.
        if (error == null && shapeType == ProfileType.PROFILE_TYPE_SHAPE) {
            uri?.lastPathSegment?.let {
                // Runs on the view model's scope rather than the activity's, and only when the URI
                // has a last path segment.
                viewModel.viewModelScope.launch {
                    processImage(
                        context = this@EditImageActivity,
                        viewModel = viewModel,
                        name = it
                    )
                }
            }
        } else if (error == null && (shapeType == ProfileType.IMAGE_SQUARE_SHAPE || shapeType == ProfileType.WORKOUT_PANORAMIC_SHAPE || shapeType == ProfileType.WORKOUT_PANORAMIC_SHAPE_16_8 || shapeType == ProfileType.WORKOUT_FREE_SHAPE)) {
            setResult(
                RESULT_OK,
                Intent().apply {
                    data = uri
                }
            )
            finish()
        } else {
            setResult(UNSET_CODE)
            finish()
        }
    }

    override fun onDestroy() {
        viewModel.imageResult.removeObserver(imageObserver)
        super.onDestroy()
    }

    companion object {
        /**
         * Shares the value 0 with RESULT_CANCELED, so callers cannot tell the two apart.
         */
        const val UNSET_CODE = 0
    }
}
