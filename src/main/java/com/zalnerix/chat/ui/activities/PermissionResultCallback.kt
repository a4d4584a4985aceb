package com.zalnerix.chat.ui.activities

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import app.ui.actions.ActionRunnable2

/**
 * The answer to the video call's camera and microphone request: when one was refused, the app's
 * settings open so the member can grant it, and the activity asks again when it resumes; with
 * both granted the call's graph starts (ActionRunnable2 kind 1: one-to-one or group).
 */
class PermissionResultCallback(private val activity: VideoCallActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.values.any { !it }) {
            activity.permissionRequested.set(true)
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        } else {
            ActionRunnable2(1, activity).run()
        }
    }
}
