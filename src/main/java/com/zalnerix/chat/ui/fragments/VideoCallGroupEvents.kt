package com.zalnerix.chat.ui.fragments

import com.twilio.video.RemoteParticipant

/**
 * What the group call's view model (app.call.VideoCallViewModel) tells VideoCallGroupFragment.
 * A remote participant's video track was switched on or off: its row (participantAdapter) is redrawn.
 */
class VideoTrackToggleEvent(val participantAdapter: RemoteParticipant?)

/** The state of the connection to the room. */
sealed class VideoConnectionEvent

object ConnectingEvent : VideoConnectionEvent()

object ReconnectingEvent : VideoConnectionEvent()

object DisconnectedEvent : VideoConnectionEvent()

object ReconnectedEvent : VideoConnectionEvent()

class ConnectFailureEvent : VideoConnectionEvent()

/** The room was joined; participants are those already in it. */
class ConnectSuccessEvent(val participants: List<RemoteParticipant>) : VideoConnectionEvent()

/** What happens in the room once joined. */
sealed class VideoRoomEvent

class ParticipantConnectedEvent(val participant: RemoteParticipant) : VideoRoomEvent()

class ParticipantDisconnectedEvent(val participant: RemoteParticipant) : VideoRoomEvent()

class ParticipantsConnectedEvent(val participants: List<RemoteParticipant>) : VideoRoomEvent()

class ParticipantsDisconnectedEvent(val participants: List<RemoteParticipant>) : VideoRoomEvent()

object RoomDisconnectedEvent : VideoRoomEvent()

object RoomReconnectingEvent : VideoRoomEvent()

class RoomStateChangedEvent : VideoRoomEvent()

class TrackFailureEvent : VideoRoomEvent()

object TrackSubscribedEvent : VideoRoomEvent()

class TrackSubscriptionFailedEvent : VideoRoomEvent()

class RemoteParticipantConnectedEvent : VideoRoomEvent()
