/*
 * Runs a Twilio video call for the UI: it owns the Room connection and the local camera and
 * microphone tracks, and it listens to both the room and each remote participant, turning their
 * SDK callbacks into LiveData posts. create() starts audio device routing, and connect() opens the
 * room with this object as listener; onConnected then supplies the LocalParticipant that
 * publishCamera, stopCamera and stopAudioTrack need to publish or unpublish. Each callback posts
 * to a one-to-one channel, a group channel or both, and subscribedParticipants follows video
 * subscriptions and departures. release() stops audio routing, disconnects and frees the tracks.
 */
package app.call

import android.content.Context
import app.chat2.VideoCallControls
import app.core.repository.SettingsRepository
import app.ui3.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnerix.chat.ui.fragments.ConnectFailureEvent
import com.zalnerix.chat.ui.fragments.ConnectSuccessEvent
import com.zalnerix.chat.ui.fragments.DisconnectedEvent
import com.zalnerix.chat.ui.fragments.ParticipantConnectedEvent
import com.zalnerix.chat.ui.fragments.ParticipantDisconnectedEvent
import com.zalnerix.chat.ui.fragments.ReconnectedEvent
import com.zalnerix.chat.ui.fragments.ReconnectingEvent
import com.zalnerix.chat.ui.fragments.VideoConnectionEvent
import com.zalnerix.chat.ui.fragments.VideoRoomEvent
import com.zalnerix.chat.ui.fragments.VideoTrackToggleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.ktx.Video
import com.twilio.video.ktx.createLocalAudioTrack
import com.twilio.video.ktx.createLocalVideoTrack
import kotlinx.coroutines.launch
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator

/**
 * The constructor's context is used only by the lazy AudioSwitch initializer, which holds it until
 * the switch is first touched.
 */
internal class VideoCallViewModel(context: Context, val settingsRepository: SettingsRepository) :
    ViewModel(), VideoCallControls,
    Room.Listener,
    RemoteParticipant.Listener {
    /**
     * Holds what Video.connect returns in connect; release disconnects through it.
     */
    var room: Room? = null
    /**
     * Null until onConnected, and every publish or unpublish goes through ?. on it, so tracks made
     * before the room joins are created but not sent.
     */
    private var localParticipant: LocalParticipant? = null
    var localAudioTrack: LocalAudioTrack? = null
    var localVideoTrack: LocalVideoTrack? = null
    var remoteParticipant: RemoteParticipant? = null
    /**
     * A set, so a participant whose second video track is subscribed is still held once; filled in
     * onVideoTrackSubscribed and emptied per participant in onParticipantDisconnected.
     */
    val subscribedParticipants = HashSet<RemoteParticipant>()
    val participantList = ArrayList<RemoteParticipant>()
    /**
     * Built on first use by create, connect or release; if release is the first caller, it builds
     * the switch only to stop it.
     */
    private val audioSwitch: AudioSwitch by lazy { createAudioSwitch(context) }
    /**
     * Carried to the UI inside the VideoTrackAction that publishCamera posts.
     */
    var layoutMode: GridLayoutMode = GridLayoutMode.TWO_OR_MORE_THAN_FOUR

    /**
     * These four are exposed only as read-only LiveData<Any>, so only this class posts to them,
     * and their payloads differ in type, from toggle actions to the selected audio device.
     */
    private val _trackToggleEvents = SingleLiveEvent()
    val trackToggleEvents: LiveData<Any> get() = _trackToggleEvents

    private val _roomEvents = SingleLiveEvent()
    val roomEvents: LiveData<Any> get() = _roomEvents

    private val _connectionEvents = SingleLiveEvent()
    val connectionEvents: LiveData<Any> get() = _connectionEvents

    private val _publishEvents = SingleLiveEvent()
    val publishEvents: LiveData<Any> get() = _publishEvents

    // The group call's events (VideoCallGroupFragment), posted alongside the one-to-one ones above.
    val groupTrackToggleEvents = MutableLiveData<VideoTrackToggleEvent>()
    val groupConnectionEvents = MutableLiveData<VideoConnectionEvent>()
    val groupRoomEvents = MutableLiveData<VideoRoomEvent>()
    /** Whether the local camera and microphone can be published (the room was joined). */
    val groupPublishEvents = MutableLiveData<Boolean>()


    // Creates the local video track from the first front-facing camera, if none exists yet.
    fun startCamera(context: Context) {
        // Reuses a track that connect already made, so a later publishCamera does not open a
        // second capturer on the same camera.
        if (localVideoTrack == null) {
            // Camera2 is used when the device supports it, otherwise Camera1; either way the first
            // front-facing name is taken, so with names "0" (back) and "1" (front) the track is
            // built on "1". With no front camera, the result is null and the track stays unset.
            val cameraDeviceName =
                if (Camera2Capturer.isSupported(context)) Camera2Enumerator(context)
                    .run { deviceNames.firstOrNull { isFrontFacing(it) }
                        ?.run { createLocalVideoTrack(context, true, Camera2Capturer(context, this)) }
                    }
                else Camera1Enumerator()
                    .run { deviceNames.firstOrNull { isFrontFacing(it) }
                        ?.run { createLocalVideoTrack(context, true, CameraCapturer(context, this)) }
                    }
            localVideoTrack = cameraDeviceName
        }
    }

    /**
     * Does nothing when startCamera found no front camera; before onConnected the publish is
     * skipped, yet the VideoTrackAction is still posted so the preview can show.
     */
    override fun publishCamera(context: Context) {
        startCamera(context)
        localVideoTrack?.let {
            localParticipant?.publishTrack(it)
            localVideoTrack?.let { _publishEvents.value = VideoTrackAction(layoutMode, it) }
        }
    }


    /**
     * Unpublishes before releasing so the room never holds a freed track; nulling it lets the next
     * startCamera build a fresh one.
     */
    override fun stopCamera() {
        localVideoTrack?.let { localVideoTrack ->
            localParticipant?.unpublishTrack(localVideoTrack)
        }
        localVideoTrack?.release()
        localVideoTrack = null
    }

    /**
     * Audio routing is activated and both local tracks exist before the room is opened; every
     * later outcome arrives through this object's Room.Listener callbacks.
     */
    override fun connect(context: Context, roomToken: String) {
        audioSwitch.activate()
        localAudioTrack = createLocalAudioTrack(context, true)
        startCamera(context)
        room = Video.connect(context, roomToken, this, ConnectOptionsBlock(this))
    }

    override fun create() {
        // Each change of audio device posts the newly selected device to roomEvents; the first
        // parameter, the device list, is ignored.
        audioSwitch.start { _, selectedAudioDevice -> _roomEvents.value = selectedAudioDevice }
    }

    /**
     * Audio routing stops first, then the room is left and the tracks freed.
     */
    override fun release() {
        audioSwitch.stop()
        room?.disconnect()
        localVideoTrack?.release()
        localAudioTrack?.release()
    }

    /**
     * Remote audio changes are not reported, so this and the other audio callbacks are empty.
     */
    override fun onAudioTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
    ) {
    }

    override fun onAudioTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
    ) {
    }

    override fun onAudioTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
    ) {
    }

    override fun onAudioTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack,
    ) {
    }

    override fun onAudioTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        twilioException: TwilioException,
    ) {
    }

    override fun onAudioTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
    ) {
    }

    override fun onAudioTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack,
    ) {
    }

    /**
     * A failed join is posted on both the one-to-one and the group channel.
     */
    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        _trackToggleEvents.value = ConnectionFailedAction
        groupConnectionEvents.value = ConnectFailureEvent()
    }

    /**
     * Participants already present get this object as listener here; those who join later get it
     * in onParticipantConnected. toList hands the group UI a copy of the participant list, and
     * true on groupPublishEvents tells it the local tracks may now be published.
     */
    override fun onConnected(room: Room) {
        localParticipant = room.localParticipant
        room.remoteParticipants.forEach { it.setListener(this) }
        _trackToggleEvents.value = CameraMirrorAction
        groupConnectionEvents.value = ConnectSuccessEvent(room.remoteParticipants.toList())
        groupPublishEvents.value = true
    }

    /**
     * Data tracks are not used, so all the data-track callbacks are empty.
     */
    override fun onDataTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
    ) {
    }

    override fun onDataTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack,
    ) {
    }

    override fun onDataTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        twilioException: TwilioException,
    ) {
    }

    override fun onDataTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
    ) {
    }

    override fun onDataTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack,
    ) {
    }

    /**
     * Only the group channel learns of the disconnect; the exception, if any, is dropped.
     */
    override fun onDisconnected(room: Room, twilioException: TwilioException?) {
        groupConnectionEvents.value = DisconnectedEvent
    }

    override fun onDominantSpeakerChanged(
        room: Room,
        participant: RemoteParticipant?,
    ) {
        // Launched in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { DominantSpeakerUpdate(participant, this@VideoCallViewModel) }
    }

    override fun onParticipantConnected(
        room: Room,
        remoteParticipant: RemoteParticipant,
    ) {
        remoteParticipant.setListener(this)
        groupRoomEvents.value = ParticipantConnectedEvent(remoteParticipant)
    }

    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
        // The participant is removed before the update is launched, so the update sees the set
        // without them.
        subscribedParticipants.remove(remoteParticipant)
        viewModelScope.launch { ParticipantListUpdate(this@VideoCallViewModel) }
        groupRoomEvents.value = ParticipantDisconnectedEvent(remoteParticipant)
    }

    override fun onParticipantReconnected(
        room: Room,
        remoteParticipant: RemoteParticipant,
    ) {
    }

    override fun onParticipantReconnecting(
        room: Room,
        remoteParticipant: RemoteParticipant,
    ) {
    }

    override fun onReconnected(room: Room) {
        groupConnectionEvents.value = ReconnectedEvent
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
        groupConnectionEvents.value = ReconnectingEvent
    }

    override fun onRecordingStarted(room: Room) {
    }

    override fun onRecordingStopped(room: Room) {
    }

    /**
     * Disabled and enabled post the same event, carrying only the participant, so observers read
     * the track's state themselves.
     */
    override fun onVideoTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
    ) {
        groupTrackToggleEvents.value = VideoTrackToggleEvent(remoteParticipant)
    }

    override fun onVideoTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
    ) {
        groupTrackToggleEvents.value = VideoTrackToggleEvent(remoteParticipant)
    }

    override fun onVideoTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
    ) {
    }

    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack,
    ) {
        // Added before the update is launched; a second subscribed track from the same participant
        // leaves the set unchanged.
        subscribedParticipants.add(remoteParticipant)
        viewModelScope.launch { ParticipantListUpdate(this@VideoCallViewModel) }
    }

    override fun onVideoTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        twilioException: TwilioException,
    ) {
    }

    override fun onVideoTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
    ) {
    }

    override fun onVideoTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack,
    ) {
    }


    override fun toggleCamera() {
        localVideoTrack?.let {
            // The posted state is read back after the flip, so it always matches the track:
            // enabled becomes false, and false is posted.
            it.enable(!it.isEnabled)
            _trackToggleEvents.value = CameraToggledAction(it.isEnabled)
        }
    }

    /** The group call's end: the microphone leaves the room and is freed (the camera goes through stopCamera). */
    fun stopAudioTrack() {
        // Unpublished before release, then nulled so the audio track is not freed twice, as in
        // stopCamera.
        localAudioTrack?.let { localParticipant?.unpublishTrack(it) }
        localAudioTrack?.release()
        localAudioTrack = null
    }

    /**
     * Works like toggleCamera, posting the microphone's new enabled state on trackToggleEvents.
     */
    override fun toggleMic() {
        localAudioTrack?.let {
            it.enable(!it.isEnabled)
            _trackToggleEvents.value = MicToggledAction(it.isEnabled)
        }
    }

}
