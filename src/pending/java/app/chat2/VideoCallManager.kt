/*
 * Runs a one-to-one video call on the Twilio Video SDK and mirrors the call state into the call
 * fragment's buttons and placeholder. The caller runs create() first, which starts audio routing,
 * then connect(), which builds the local microphone and front-camera tracks and joins the room
 * with them. After that the room and participant callbacks wire up the first remote participant
 * and attach its subscribed video to the remote view. publishVideo, removeLocalVideo and the two
 * toggles act on the tracks held in fields, and release() tears everything down.
 */
package app.chat2

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import app.ui3.logExceptionWithAttributes
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.EncodingParameters
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.OpusCodec
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.VideoView
import com.twilio.video.Vp8Codec
import com.twilio.video.ktx.Video
import com.twilio.video.ktx.createLocalAudioTrack
import com.twilio.video.ktx.createLocalVideoTrack
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator
import tvi.webrtc.CameraEnumerator

/**
 * The listener must be a VideoCallFragment, because several methods cast callListener back to that
 * type to reach its binding and view model.
 */
class VideoCallManager(
    private val context: Context,
    private val remoteView: VideoView,
    private val localView: VideoView,
    viewListener: VideoCallFragment
) : Room.Listener,
    RemoteParticipant.Listener,
    VideoCallControls {

    /**
     * Holds the fragment through its CallViewListener interface, for error dialogs; the same
     * object is cast back to VideoCallFragment when views must change.
     */
    private val callListener: CallViewListener = viewListener

    /**
     * Set by connect() and read by release() to disconnect; stays null until connect() runs.
     */
    private var room: Room? = null
    /**
     * Null until onConnected, so any publish or unpublish call made before the room is joined is
     * skipped.
     */
    private var localParticipant: LocalParticipant? = null
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null

    /**
     * Built lazily on first use, normally in create(), and set to prefer the speakerphone over
     * other audio outputs.
     */
    private val audioSwitch by lazy {
        AudioSwitch(
            context,
            loggingEnabled = true,
            preferredDeviceList = listOf(AudioDevice.Speakerphone::class.java)
        )

    }

    /**
     * Stops audio routing, leaves the room, then frees both local tracks; the null-safe calls let
     * this run even if connect() never did.
     */
    override fun release() {
        audioSwitch.stop()
        room?.disconnect()
        localVideoTrack?.release()
        localAudioTrack?.release()
    }


    /**
     * A participant already in the room at join time gets this listener here; a later one gets it
     * in onParticipantConnected.
     */
    override fun onConnected(room: Room) {
        // Kept so that publishVideo and removeLocalVideo can change this user's published tracks
        // later.
        localParticipant = room.localParticipant
        remoteView.mirror = true
        // Only the first remote participant gets this object as its listener, so a second one
        // present at join time would get no video callbacks.
        room.remoteParticipants.firstOrNull()?.let { remoteParticipant ->
            remoteParticipant.setListener(this)
        }
        localView.mirror = true
        // Hide the placeholder once the room is joined
        val fragment = callListener as VideoCallFragment
        // The placeholder view is hidden as soon as the room is joined, before any remote video
        // arrives.
        fragment.binding.placeholder.visibility = View.GONE
    }

    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        callListener.showErrorDialog()
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
    }

    override fun onReconnected(room: Room) {
    }

    override fun onDisconnected(room: Room, e: TwilioException?) {
        // A null exception means a normal disconnect, so the dialog only shows when the disconnect
        // came from an error.
        e?.let {
            // Any exception thrown while showing the dialog is swallowed, so it never leaves this
            // callback.
            try {
                callListener.showErrorDialog()
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Participants who join after us get the listener here, which lets their video reach
     * onVideoTrackSubscribed.
     */
    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
        remoteParticipant.setListener(this)
    }

    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
    }

    override fun onRecordingStarted(room: Room) {
    }

    override fun onRecordingStopped(room: Room) {
    }

    override fun onAudioTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onVideoTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
    }

    override fun onVideoTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
    }

    override fun onDominantSpeakerChanged(room: Room, remoteParticipant: RemoteParticipant?) {
    }


    override fun create() {
        // Starts audio device tracking with an empty change callback; connect() later calls
        // activate(), so create() has to run first.
        audioSwitch.start { _, _ ->
        }

    }


    override fun onAudioTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {
    }

    override fun onAudioTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        twilioException: TwilioException
    ) {
    }

    override fun onAudioTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {
    }

    /**
     * Reuses an existing track and only builds a new one when the field is null. On devices
     * without Camera2 support it falls back to the Camera1 enumerator. If no front camera is
     * found, the field stays null, and then connect() joins with no video and publishVideo does
     * nothing.
     */
    private fun createCameraTrack() {
        localVideoTrack = if (localVideoTrack == null) {
            if (!Camera2Capturer.isSupported(context)) {
                //If camera2 is not supported
                val enumerator = Camera1Enumerator()
                val cameraId =
                    this.findCamera(
                        enumerator,
                        true
                    )
                cameraId?.let {
                    val capturer = CameraCapturer(context, it)
                    createLocalVideoTrack(
                        context,
                        true,
                        capturer
                    )
                }
            } else {
                val enumerator = Camera2Enumerator(context)

                val cameraId =
                    this.findCamera2(
                        enumerator,
                        true
                    )


                cameraId?.let {
                    val capturer = Camera2Capturer(context, it)
                    createLocalVideoTrack(
                        context,
                        true,
                        capturer
                    )
                }
            }
        } else {
            localVideoTrack
        }
    }

    private fun findCamera(enumerator: CameraEnumerator, lookingForFront: Boolean): String? {
        for (cameraId in enumerator.deviceNames) {
            // Matches a camera whose facing equals the request, so passing false picks the first
            // back camera.
            if (lookingForFront == enumerator.isFrontFacing(cameraId)) {
                return cameraId
            }
        }
        return null
    }

    private fun findCamera2(enumerator: Camera2Enumerator, lookingForFront: Boolean): String? {
        for (cameraId in enumerator.deviceNames) {
            // This test is true only when a front camera is requested and found.
            val isCameraMatch = lookingForFront && enumerator.isFrontFacing(cameraId)
            if (isCameraMatch) {
                return cameraId
            }
        }
        return null
    }

    override fun onVideoTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
    }

    override fun onVideoTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
    }

    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        // The publication passed in is ignored. The participant's first video publication is
        // looked up again, and the remote view is added as a sink only if that track is
        // subscribed.
        remoteParticipant.remoteVideoTracks.firstOrNull()?.let { remoteVideoTrackPublication ->
            if (remoteVideoTrackPublication.isTrackSubscribed) {
                remoteVideoTrackPublication.remoteVideoTrack?.addSink(remoteView)
            }
        }
    }

    override fun onVideoTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        twilioException: TwilioException
    ) {
        // Subscription failures are only logged; the remote view then keeps showing nothing.
        twilioException.logExceptionWithAttributes(null)
    }

    override fun onVideoTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
    }

    override fun onDataTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {
    }

    override fun onDataTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {
    }

    override fun onDataTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {
    }

    override fun onDataTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        twilioException: TwilioException
    ) {
    }

    override fun onDataTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {
    }

    /**
     * Order matters here. Audio is activated, then both local tracks are built, and only then does
     * the connect start, so the tracks can go into the connect options.
     */
    override fun connect(context: Context, roomToken: String) {
        audioSwitch.activate()
        localAudioTrack = createLocalAudioTrack(context = context, enable = true)
        createCameraTrack()
        room = Video.connect(context, roomToken, this@VideoCallManager) {
            audioTracks(listOf(localAudioTrack))
            // listOfNotNull drops a missing camera track, so a device with no usable front camera
            // still joins the call with audio only.
            videoTracks(listOfNotNull(localVideoTrack))
            preferAudioCodecs(listOf(OpusCodec()))
            preferVideoCodecs(listOf(Vp8Codec()))
            encodingParameters(EncodingParameters(0, 0))
            // With automatic subscription on, the remote participant's tracks are subscribed
            // without further calls, which triggers onVideoTrackSubscribed.
            enableAutomaticSubscription(true)
        }
    }

    /**
     * Unpublishes the track before releasing it, then clears the field so that the next
     * publishVideo builds a fresh camera track.
     */
    override fun removeLocalVideo() {
        localVideoTrack?.let { local ->
            localParticipant?.unpublishTrack(local)
        }
        localVideoTrack?.release()
        localVideoTrack = null
    }

    /**
     * Creates the track if needed and shows it locally. Publishing happens only once onConnected
     * has set localParticipant.
     */
    override fun publishVideo(context: Context) {
        createCameraTrack()
        localVideoTrack?.addSink(localView)
        localVideoTrack?.let { local ->
            localParticipant?.publishTrack(local)
        }
    }

    /**
     * Flips the track's state and reads isEnabled back. The button icon and tint follow that new
     * value, using the theme's primary colour when video is on. Nothing happens while the track is
     * null.
     */
    override fun toggleVideo() {
        localVideoTrack?.let { local ->
            local.enable(!local.isEnabled)
            val videoEnabled = local.isEnabled
            // Update the video button icon and tint to the new state
            val fragment = callListener as VideoCallFragment
            fragment.binding.videoButton.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (videoEnabled) 2131231266 else 2131231267
                )
            )
            fragment.binding.videoButton.imageTintList = if (videoEnabled) {
                ColorStateList.valueOf(fragment.viewModel.settings.theme.primaryColor)
            } else {
                ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), 2131100458))
            }
        }
    }

    /**
     * Works like toggleVideo but for the microphone track, updating the audio button's icon and
     * tint from the new enabled state.
     */
    override fun toggleAudio() {
        localAudioTrack?.let { localAudio ->
            localAudio.enable(!localAudio.isEnabled)
            val audioEnabled = localAudio.isEnabled
            // Update the audio button icon and tint to the new state
            val fragment = callListener as VideoCallFragment
            fragment.binding.audioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (audioEnabled) 2131231024 else 2131231025
                )
            )
            fragment.binding.audioButton.imageTintList = if (audioEnabled) {
                ColorStateList.valueOf(fragment.viewModel.settings.theme.primaryColor)
            } else {
                ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), 2131100458))
            }
        }
    }
}
