/*
 * Hosts the video call navigation and asks for camera and microphone permissions each time the
 * activity is created. The result goes to a PermissionResultCallback built with this activity.
 * When permissionRequested has been set to true, the next onResume resets it and launches the same
 * request again. navController is public and only assigned in onCreate, so it cannot be read
 * before then.
 */
package com.zalnerix.chat.ui.activities

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import ui.scale.FontScaleBaseActivity
import com.zalnerix.chat.R
import com.zalnerix.chat.databinding.VideoCallActivityBinding
import app.navigation.args2.VideoCallActivityArgs
import org.koin.android.ext.android.get
import java.util.concurrent.atomic.AtomicBoolean

class VideoCallActivity : FontScaleBaseActivity() {

    @JvmField val viewModel: Lazy<VideoCallActivityArgs> = navArgs<VideoCallActivityArgs>()
    private val lazyProvider: Lazy<StateProvider> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    @JvmField val requiredPermissions = arrayOf(Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO)
    @JvmField val permissionRequested = AtomicBoolean(false)
    /**
     * Registered as a field initializer so that registration happens before the activity reaches
     * STARTED, which the Activity Result API requires; launching later in onCreate or onResume is
     * then allowed.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this))

    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VideoCallActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val host =
            supportFragmentManager.findFragmentById(R.id.rootFragmentDetailsBookingContainer)
                     as NavHostFragment
        // The cast throws if the host's controller is not a NavHostController.
        navController = host.navController as NavHostController

        permissionLauncher.launch(requiredPermissions)
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before launching, so each time it is set it leads to exactly one new
        // request on the next resume.
        if (permissionRequested.get()) {
            permissionRequested.set(false)
            permissionLauncher.launch(requiredPermissions)
        }
    }

    override fun onBackPressed() {
        //Prevent the back button from closing the video call
    }


    companion object {
        /** Read by the call screen's callbacks (TargetActionRunnable) for the class's initialisation. */
        const val NONE = 0
    }
}
