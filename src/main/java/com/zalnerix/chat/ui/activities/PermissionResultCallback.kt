package com.zalnerix.chat.ui.activities

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.dialogs.PermissionData
import app.dialogs.PermissionDialogFragment
import app.navigation.args2.PermissionState
import app.ui.actions.TargetActionRunnable
import com.zalnerix.R

/**
 * The answer to the video call's camera and microphone request: when one was refused, the
 * permission dialog asks again (its accept button opens the app's settings when the system will
 * no longer ask, and the activity asks again when it resumes; its cancel closes the call); with
 * both granted the call's graph starts (TargetActionRunnable kind 1: one-to-one or group).
 */
class PermissionResultCallback(private val activity: VideoCallActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val refused = result.filterValues { !it }.keys
        if (refused.isNotEmpty()) {
            val permanentlyDenied = refused.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            val dialog = PermissionDialogFragment()
            dialog.permissionData = PermissionData().apply {
                title = activity.getString(R.string.permission_dialog_title)
                message = activity.getString(R.string.video_call_permission_text)
                acceptButton = activity.getString(if (permanentlyDenied) R.string.button_settings else R.string.button_accept)
                cancelButton = activity.getString(R.string.button_cancel)
                listener = PermissionState(permanentlyDenied, activity)
            }
            dialog.show(activity.supportFragmentManager, "PERMISSION_DIALOG")
        } else {
            TargetActionRunnable(1, activity).run()
        }
    }
}
