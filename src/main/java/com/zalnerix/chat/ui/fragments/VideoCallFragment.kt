/*
 * Runs a live video call on top of an injected VideoCallControls instance. onCreateView tints the
 * layout and buttons with the app's custom colour. onViewCreated creates the controller, observes
 * connection events, wires the camera, microphone and hang-up buttons, then connects with the room
 * token from the navigation arguments. The camera is published on each resume only if every
 * permission listed by the hosting VideoCallActivity is granted, is stopped on pause, and the
 * controller is released when the view is destroyed. As a CallViewListener, the fragment shows a
 * single-button error dialog that pops the back stack when dismissed.
 */
package com.zalnerix.chat.ui.fragments

import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.call.VideoCallViewModel
import app.chat.nav.VideoCallFragmentArgs
import app.chat2.CallViewListener
import app.chat2.VideoCallControls
import app.databinding.VideoCallBinding
import app.dialogs.DialogConfirmationDataSingleButton
import app.dialogs.DismissCallback
import app.dialogs.SingleButtonDialog
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.VideoCallActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class VideoCallFragment : Fragment(), CallViewListener {

    private val argsViewModel: VideoCallFragmentArgs by navArgs()
    private val viewModel: VideoCallViewModel by viewModel()

    /**
     * Resolved from Koin on first access, which happens in onViewCreated.
     */
    private val controller: VideoCallControls by lazy { get<VideoCallControls>() }
    private lateinit var binding: VideoCallBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // create() runs before the button wiring and connect(), in that order.
        controller.create()
        viewModel.connectionEvents.observe(viewLifecycleOwner, statusObserver)
        binding.cameraButton.setOnClickListener { controller.toggleCamera() }
        binding.microphoneButton.setOnClickListener { controller.toggleMic() }
        // Hanging up releases the controller; onDestroyView calls release as well.
        binding.hangUpButton.setOnClickListener { controller.release() }
        // onResume runs after this, so publishCamera follows the connect call.
        controller.connect(requireContext(), argsViewModel.roomToken)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoCallBinding.inflate(inflater)
        // The same custom colour tints the layout and all three control buttons.
        binding.tintColor = viewModel.settingsRepository.customAppRepository.getCustomColor()
        binding.microphoneButton.imageTintList = ColorStateList.valueOf(viewModel.settingsRepository.customAppRepository.getCustomColor())
        binding.hangUpButton.imageTintList = ColorStateList.valueOf(viewModel.settingsRepository.customAppRepository.getCustomColor())
        binding.cameraButton.imageTintList = ColorStateList.valueOf(viewModel.settingsRepository.customAppRepository.getCustomColor())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The call is only resumed once every permission the activity needs is granted
        if (requiredPermissions().all {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            // With an empty permission array, all() is true and the camera is published; if any
            // permission is missing, nothing happens until a later resume passes the check.
            controller.publishCamera(requireContext())
        }
    }

    override fun onPause() {
        // Pairs with publishCamera in onResume, so the camera only runs while the fragment is
        // resumed.
        controller.stopCamera()
        super.onPause()
    }

    override fun onDestroyView() {
        controller.release()
        viewModel.connectionEvents.removeObserver(statusObserver)
        super.onDestroyView()
    }

    private fun requiredPermissions(): Array<String> {
        // Assumes the host is VideoCallActivity; under any other activity the cast throws.
        return (requireActivity() as VideoCallActivity).requiredPermissions
    }

    /**
     * Built from three string resources plus the custom colour; dismissing the dialog pops the
     * parent fragment manager's back stack.
     */
    override fun showErrorDialog() {
        val data = DialogConfirmationDataSingleButton(
            getString(R.string.videocall_error),
            getString(R.string.button_close),
            getString(R.string.dialog_accept),
            DismissCallback {
                parentFragmentManager.popBackStack()
            },
            viewModel.settingsRepository.customAppRepository.getCustomColor()
        )
        val dialog = SingleButtonDialog()
        dialog.data = data
        // Shown in the child fragment manager under a fixed tag.
        dialog.show(childFragmentManager, "ERROR_ROOM_CONNECTION")
    }

    private val statusObserver = Observer<Any?> { }
}
