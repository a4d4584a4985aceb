package com.zalnerix.facerecognition.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.actions.ScreenActionHandler
import app.facerecognition.FaceSettingsViewModel
import app.facerecognition.uploadFacePhoto
import app.ui3.createImageUri
import app.ui3.getPicturesDir
import com.zalnerix.R
import image.edit.EditImageContract
import image.edit.FrontCameraContract
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.scale.FontScaleBaseActivity

/**
 * The member's face recognition (settings' facial recognition row): whether it is set up, and a
 * photo of the face taken with the camera, cropped square (EditImageActivity) and uploaded.
 */
class FaceRecognitionActivity : FontScaleBaseActivity() {

    private val viewModel: FaceSettingsViewModel by viewModel()

    private val cropLauncher = registerForActivityResult(EditImageContract()) { cropped ->
        if (cropped != null) {
            upload(cropped as Uri)
        }
    }

    // Only a taken photo goes on to the square crop (ScreenActionHandler kind 18).
    private val cameraLauncher = registerForActivityResult(FrontCameraContract(0)) { taken ->
        ScreenActionHandler(viewModel, 18, cropLauncher).invoke(taken)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_recognition)
        showState()
        requireViewById<View>(R.id.face_recognition_take_photo).setOnClickListener {
            val photo = createImageUri(this, getPicturesDir(this))
            viewModel.imageUri = photo
            cameraLauncher.launch(photo)
        }
        lifecycleScope.launch {
            viewModel.loadingState.collect { loading ->
                requireViewById<View>(R.id.frame_loading).visibility = if (loading == true) View.VISIBLE else View.GONE
            }
        }
    }

    private fun upload(photo: Uri) {
        // The upload goes on in the view model's scope when the activity is recreated; only the
        // wait for its answer ends with this activity.
        val saved = viewModel.viewModelScope.async { viewModel.uploadFacePhoto(photo) }
        lifecycleScope.launch {
            if (saved.await()) {
                setResult(RESULT_OK)
                showState()
            } else {
                Toast.makeText(this@FaceRecognitionActivity, R.string.face_recognition_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    // State 2 is face recognition already set up.
    private fun showState() {
        val preferences = viewModel.faceRecognitionRepository.preferences
        val configured = preferences.prefs.getInt(preferences.stateKey, -1) == 2
        requireViewById<TextView>(R.id.face_recognition_status).setText(
            if (configured) R.string.face_recognition_configured else R.string.face_recognition_not_configured
        )
    }
}
