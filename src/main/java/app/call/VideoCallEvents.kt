package app.call

import android.content.Context
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant

/** How the call screen lays out the participants' videos. */
enum class GridLayoutMode {
    TWO_OR_MORE_THAN_FOUR
}

/** The room could not be joined (posted on trackToggleEvents). */
object ConnectionFailedAction

/** The room was joined: the local camera's preview is shown mirrored (posted on trackToggleEvents). */
object CameraMirrorAction

/** The local camera was switched on or off; enabled is its state after the change. */
data class CameraToggledAction(val enabled: Boolean)

/** The microphone was switched on or off; enabled is its state after the change. */
data class MicToggledAction(val enabled: Boolean)

/** The local camera's track was published; the screen shows it in the given layout. */
data class VideoTrackAction(val layoutMode: GridLayoutMode, val track: LocalVideoTrack)

/** The audio routing of a call (speaker, earpiece, headsets). */
internal fun createAudioSwitch(context: Context): AudioSwitch = AudioSwitch(context.applicationContext)

/** What a connect publishes: the view model's microphone and camera tracks, when they exist. */
internal class ConnectOptionsBlock(private val viewModel: VideoCallViewModel) : (ConnectOptions.Builder) -> Unit {
    override fun invoke(builder: ConnectOptions.Builder) {
        viewModel.localAudioTrack?.let { builder.audioTracks(listOf(it)) }
        viewModel.localVideoTrack?.let { builder.videoTracks(listOf(it)) }
    }
}

/** The room's dominant speaker changed (null: nobody speaks): it becomes the view model's remote participant. */
internal suspend fun DominantSpeakerUpdate(participant: RemoteParticipant?, viewModel: VideoCallViewModel) {
    viewModel.remoteParticipant = participant
}

/** The participants with a subscribed video track changed: participantList is rebuilt from them. */
internal suspend fun ParticipantListUpdate(viewModel: VideoCallViewModel) {
    viewModel.participantList.clear()
    viewModel.participantList.addAll(viewModel.subscribedParticipants)
}
