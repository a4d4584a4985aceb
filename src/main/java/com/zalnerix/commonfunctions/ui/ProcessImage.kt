package com.zalnerix.commonfunctions.ui

import android.content.Context
import app.result.SuccessResult
import app.ui3.encodeImageToBase64
import app.ui3.getPicturesDir
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.EditImageViewModel

/**
 * Uploads the cropped profile image name (a file in the app's pictures folder) as the member's
 * avatar, then posts the stored path, or null when reading or uploading failed, to imageResult.
 */
suspend fun processImage(context: Context, viewModel: EditImageViewModel, name: String) {
    val result = try {
        val base64 = withContext(Dispatchers.IO) {
            encodeImageToBase64(context, File(getPicturesDir(context), name).path)
        }
        viewModel.avatarUploader.uploadAvatar(base64)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    viewModel.imageResult.value = (result as? SuccessResult<String>)?.data
}
