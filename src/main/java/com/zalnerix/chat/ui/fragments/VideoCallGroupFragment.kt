/*
 * Shows a group video call: once the view exists it tints and wires the microphone, camera and
 * end-call buttons, subscribes to four LiveData streams from the view model, and connects with the
 * room token from the navigation arguments. A successful connection builds a
 * VideoParticipantAdapter and attaches each remote participant's first video track to one of three
 * fixed video views, chosen by list position. Later room events add or remove participants through
 * that adapter. The nullable adapter field is the shared state: while it is null, toggle updates
 * and leaves are dropped, and a join rebuilds the list. The view model is created in onCreate and
 * released only in onDestroy, so it outlives view recreation.
 */
package com.zalnerix.chat.ui.fragments

import adapters.VideoParticipantAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.call.VideoCallViewModel
import com.twilio.video.RemoteParticipant
import databinding.FragmentVideoCallGroupBinding
import app.chat.nav.VideoCallGroupFragmentArgs
import app.chat.nav.VideoCallGroupClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoCallGroupFragment : Fragment() {

    /**
     * Supplies roomToken, which is read once, in the connect call at the end of onViewCreated.
     */
    private val args: VideoCallGroupFragmentArgs by navArgs()
    /**
     * Resolved lazily by Koin on first access, which happens in onCreate through create(); the
     * getter keeps the JVM name getCallViewModel.
     */
    @get:JvmName("getCallViewModel") internal val callViewModel: VideoCallViewModel by viewModel()
    /**
     * Set in onCreateView; every observer reads it, which is safe because they are only registered
     * in onViewCreated.
     */
    private lateinit var binding: FragmentVideoCallGroupBinding
    /**
     * Read by every observer; whether it is null decides if room and toggle events act at all.
     */
    private var adapter: VideoParticipantAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with release() in onDestroy, so it runs once per fragment instance rather than
        // once per view.
        callViewModel.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoCallGroupBinding.inflate(inflater)
        // Feeds the accent color to the layout's callAccent binding variable before the root view
        // is returned.
        binding.callAccent = callViewModel.settingsRepository.customAppRepository.getCustomColor()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stopping the camera on pause and publishing it again on resume keeps it off while the
        // fragment is not in the foreground.
        callViewModel.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // On first display this runs after onViewCreated, so connect has already been called when
        // the camera is published.
        callViewModel.publishCamera(requireContext())
    }

    override fun onDestroyView() {
        // The observers are fields, so the same instances passed to observe can be removed here
        // before the view is torn down.
        callViewModel.groupTrackToggleEvents.removeObserver(trackToggleObserver)
        callViewModel.groupConnectionEvents.removeObserver(connectionObserver)
        callViewModel.groupRoomEvents.removeObserver(roomObserver)
        callViewModel.groupPublishEvents.removeObserver(publishObserver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Released here rather than in onDestroyView, because the view model's state is kept
        // across view recreation until the fragment itself ends.
        callViewModel.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before connect is called below, so the events it triggers reach these
        // observers.
        callViewModel.groupTrackToggleEvents.observe(viewLifecycleOwner, trackToggleObserver)
        callViewModel.groupConnectionEvents.observe(viewLifecycleOwner, connectionObserver)
        callViewModel.groupRoomEvents.observe(viewLifecycleOwner, roomObserver)
        callViewModel.groupPublishEvents.observe(viewLifecycleOwner, publishObserver)

        // The accent color read in onCreateView also tints all three call buttons.
        binding.microphoneAction.imageTintList =
            ColorStateList.valueOf(callViewModel.settingsRepository.customAppRepository.getCustomColor())
        binding.videoAction.imageTintList =
            ColorStateList.valueOf(callViewModel.settingsRepository.customAppRepository.getCustomColor())
        binding.endCallAction.imageTintList =
            ColorStateList.valueOf(callViewModel.settingsRepository.customAppRepository.getCustomColor())

        binding.videoAction.setOnClickListener {
            callViewModel.toggleCamera()
        }
        binding.microphoneAction.setOnClickListener {
            callViewModel.toggleMic()
        }
        binding.endCallAction.setOnClickListener {
            // Audio and camera tracks are stopped first, so nothing is still sending when the host
            // is finished.
            callViewModel.stopAudioTrack()
            callViewModel.stopCamera()
            // Then leaves the call (VideoCallGroupClickListener kind 2 finishes the host activity).
            VideoCallGroupClickListener(this, 2).onClick(it)
        }

        callViewModel.connect(requireContext(), args.roomToken)
    }

    /**
     * adapter is null until a ConnectSuccessEvent or a join brings participants, or after a reset.
     * Updates in that window are dropped.
     */
    private val trackToggleObserver = Observer<VideoTrackToggleEvent> { event ->
        if (event.participantAdapter != null) {
            adapter?.updateParticipant(event.participantAdapter)
        }
    }

    /**
     * Only ConnectSuccessEvent changes the UI; the other connection states are accepted and
     * ignored. roomObserver also calls this directly to build the list for a first join.
     */
    private val connectionObserver = Observer<VideoConnectionEvent> { event ->
        when (event) {
            ConnectingEvent -> {
            }

            ReconnectingEvent -> {
            }

            DisconnectedEvent -> {
            }

            ReconnectedEvent -> {
            }

            is ConnectFailureEvent -> {
            }

            is ConnectSuccessEvent -> {
                val participants = event.participants
                // With nobody else in the room, only the local camera is shown, mirrored, in the
                // primary view.
                if (participants.isEmpty()) {
                    binding.primaryVideoView.apply {
                        visibility = View.VISIBLE
                        setMirror(true)
                    }
                    binding.primaryVideoView.apply {
                        visibility = View.VISIBLE
                        setMirror(true)
                        callViewModel.localVideoTrack?.addSink(this)
                    }
                } else {
                    // With remote participants present, the local track still goes to the primary
                    // view; this branch does not set mirroring.
                    binding.primaryVideoView.apply {
                        binding.primaryVideoView.apply { visibility = View.VISIBLE }
                        callViewModel.localVideoTrack?.addSink(this)
                    }
                    binding.participantsVideoView.apply {
                        // The old adapter is detached before the new list is built.
                        setAdapter(null)
                    }
                    binding.participantsVideoView.apply {
                        visibility = View.VISIBLE
                        val layoutParams: RecyclerView.LayoutParams =
                            binding.localVideoContainer.layoutParams as RecyclerView.LayoutParams
                        // density.toInt() gives roughly 1dp in whole pixels; for example, a
                        // density of 2.75 becomes 2 px because toInt truncates.
                        layoutParams.marginEnd = resources.displayMetrics.density.toInt()
                        binding.participantsVideoView.apply {
                            layoutParams.bottomMargin = resources.displayMetrics.density.toInt()

                        }
                    }
                    // A fresh adapter is built from the full participant list, and the first three
                    // participants' tracks are then attached by position 0 to 2.
                    adapter = VideoParticipantAdapter(participants)
                    addRemoteTracks(participants)
                    binding.participantsVideoView.apply {
                        adapter = this@VideoCallGroupFragment.adapter
                        // A vertical LinearLayoutManager is set together with the adapter, because
                        // resetParticipantList clears both.
                        layoutManager = LinearLayoutManager(context)
                        visibility = View.VISIBLE
                        invalidate()
                    }
                }
            }

        }
    }

    /**
     * When publishing is not allowed, the local preview and the mic and camera buttons are hidden;
     * the end-call button stays visible.
     */
    private val publishObserver = Observer<Boolean> { canPublish ->
        binding.localVideoContainer.visibility = if (canPublish) View.VISIBLE else View.GONE
        binding.microphoneAction.visibility = if (canPublish) View.VISIBLE else View.GONE
        binding.videoAction.visibility = if (canPublish) View.VISIBLE else View.GONE
    }

    /**
     * Every participant event goes through adapter?.apply, so leaves are ignored while adapter is
     * null; a join then sets the list up as a ConnectSuccessEvent with that participant does.
     */
    private val roomObserver = Observer<VideoRoomEvent> { event ->
        when (event) {
            is ParticipantConnectedEvent -> {
                adapter?.apply {
                    addParticipant(event.participant)
                    // After addParticipant, size - 1 is the newcomer's position. With two
                    // participants already present, the size becomes 3, so index 2 maps to
                    // participantVideoThree and its container is shown; with three already
                    // present, index 3 attaches nothing.
                    addRemoteTracks(listOf(event.participant), participantVideoContainers.size - 1)
                } ?: connectionObserver.onChanged(ConnectSuccessEvent(listOf(event.participant)))
            }

            is ParticipantDisconnectedEvent -> {
                adapter?.apply {
                    // Every view is emptied and the rest are shown again at their new positions.
                    removeRemoteTracks(participantVideoContainers)
                    removeParticipant(event.participant)
                    // Re-attaching from position 0 moves each remaining participant into the view
                    // that matches its new position.
                    addRemoteTracks(participantVideoContainers)
                }
            }

            is ParticipantsConnectedEvent -> {
                adapter?.apply {
                    addParticipants(event.participants)
                    // Positions here are counted from 0 within event.participants, not from the
                    // adapter's existing size.
                    addRemoteTracks(event.participants)
                }
            }

            RoomDisconnectedEvent -> {
            }

            RoomReconnectingEvent -> {
            }

            is RoomStateChangedEvent -> {
            }

            is TrackFailureEvent -> {
            }

            TrackSubscribedEvent -> {
            }

            is TrackSubscriptionFailedEvent -> {
            }

            is ParticipantsDisconnectedEvent -> {
                adapter?.apply {
                    // Tracks are detached before the participants leave the list.
                    removeRemoteTracks(event.participants)
                    removeParticipants(event.participants)
                    // The size check runs after removal, so it compares against the remaining
                    // count. For example, two leaving with one remaining gives 2 >= 1, and the
                    // list is reset.
                    if (event.participants.size >= participantVideoContainers.size) {
                        resetParticipantList()
                    }
                }
            }

            is RemoteParticipantConnectedEvent -> {
            }
        }
    }

    /**
     * Clearing adapter makes later room events no-ops until the next join or ConnectSuccessEvent
     * with participants.
     */
    private fun resetParticipantList() {
        adapter = null
        binding.participantsVideoView.adapter = null
        binding.participantsVideoView.layoutManager = null
        // Hiding the list leaves only the primary view visible.
        binding.participantsVideoView.visibility = View.GONE
    }

    // Attaches the first remote video track of up to three participants to their fixed views
    private fun addRemoteTracks(participants: List<RemoteParticipant>, first: Int = FIRST_PARTICIPANT_INDEX) {
        // index is incremented after each participant whether or not a track is attached, so
        // positions stay aligned with the list.
        var index = first
        participants.forEach {
            // The view is chosen by position in the list passed in, counted from first (the
            // adapter position of a single joining participant). Participants
            // after the third are skipped.
            when (index++) {
                FIRST_PARTICIPANT_INDEX -> {
                    it.remoteVideoTracks.firstOrNull()?.remoteVideoTrack
                        ?.addSink(binding.participantVideoOne)
                }

                1 -> {
                    it.remoteVideoTracks.firstOrNull()?.remoteVideoTrack
                        ?.addSink(binding.participantVideoTwo)
                }

                2 -> {
                    it.remoteVideoTracks.firstOrNull()?.remoteVideoTrack
                        ?.addSink(binding.participantVideoThree)
                    // Only the third view's container is made visible here; views one and two are
                    // not given a visibility change.
                    binding.participantContainerThree.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun removeRemoteTracks(participants: List<RemoteParticipant>) {
        // Positions always start at 0 within the passed list. Detaching from the third position
        // also hides its container.
        var index = 0
        participants.forEach {
            when (index++) {
                FIRST_PARTICIPANT_INDEX -> {
                    it.remoteVideoTracks.firstOrNull()?.remoteVideoTrack
                        ?.removeSink(binding.participantVideoOne)
                }

                1 -> {
                    it.remoteVideoTracks.firstOrNull()?.remoteVideoTrack
                        ?.removeSink(binding.participantVideoTwo)
                }

                2 -> {
                    it.remoteVideoTracks.firstOrNull()?.remoteVideoTrack
                        ?.removeSink(binding.participantVideoThree)
                    binding.participantContainerThree.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * The position whose track goes to participantVideoOne, and the default starting position
         * in addRemoteTracks.
         */
        const val FIRST_PARTICIPANT_INDEX: Int = 0
    }
}
