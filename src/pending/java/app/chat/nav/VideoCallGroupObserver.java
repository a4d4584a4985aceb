/*
 * Reacts to observed call events by updating the group video call fragment's views, with the int
 * given at construction choosing which kind of event an instance expects: 0 participant changes, 1
 * call state, 2 room events, and any other value local video track routing. Every branch reads the
 * fragment's shared binding, which must already be set or an UninitializedPropertyAccessException
 * is thrown, and the participant list branch also creates or reuses the fragment's adapter field.
 * Video tracks are attached to or detached from view sinks, visibility is switched among the
 * loading, reconnecting, call, overlay and placeholder views, and the fragment's
 * resetParticipantList, removeRemoteTracks and addRemoteTracks helpers do the rest. The incoming
 * object is cast to the type for the instance's branch, so an instance fed another type fails with
 * ClassCastException.
 */
package app.chat.nav;

import app.call.CallStateAction;
import app.call.CameraMirrorAction;
import app.call.CameraToggledAction;
import app.call.ConnectionFailedAction;
import app.call.MicToggledAction;
import app.call.ParticipantAction;
import app.call.ParticipantDisconnectedAction;
import app.call.ParticipantListAction;
import app.call.ParticipantsChangedAction;
import app.call.RoomAction;
import app.call.VideoTrackAction;
import app.call.GridLayoutMode;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnerix.chat.R;
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;

import app.chat.adapters.ParticipantsAdapter;
import app.dialogs.DialogConfirmationDataSingleButton;
import app.dialogs.SingleButtonDialog;
import app.ui.actions.TargetActionRunnable;
import handlers.CloseActionRunnable;
import databinding.EditSerieBinding;
import androidx.core.content.ContextCompat;
import compat.DrawableResolver;
import lang.Unit;
import collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class VideoCallGroupObserver implements Observer {
    /**
     * Must match what the observed source emits: 0 expects ParticipantAction, 1 CallStateAction, 2
     * RoomAction, and anything else VideoTrackAction.
     */
    public final int type;

    /**
     * Shared by every branch. Its binding and adapter fields are read and replaced here, so events
     * that arrive before binding is set throw, except inside the try blocks that swallow
     * exceptions.
     */
    public final VideoCallGroupFragment fragment;

    public VideoCallGroupObserver(VideoCallGroupFragment videoCallGroupFragment, int type) {
        this.type = type;
        this.fragment = videoCallGroupFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        VideoCallGroupFragment videoCallGroupFragment = this.fragment;
        switch (type) {
            case 0: {
                ParticipantAction participantAction = (ParticipantAction) obj;
                int firstParticipantIndex = VideoCallGroupFragment.FIRST_PARTICIPANT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
                Intrinsics.checkNotNullParameter(participantAction, "action");
                // Only two participant action kinds are handled; any other ParticipantAction
                // subtype passes through with no effect.
                if (participantAction instanceof ParticipantsChangedAction) {
                    ParticipantsChangedAction participantsChangedAction = (ParticipantsChangedAction) participantAction;
                    // Only the first video track publication of each participant is looked at, so
                    // any further tracks of the same participant are neither detached nor attached
                    // here.
                    RemoteParticipant removedParticipant = participantsChangedAction.removed;
                    if (removedParticipant != null) {
                        List<RemoteVideoTrackPublication> removedTracks = removedParticipant.getRemoteVideoTracks();
                        Intrinsics.checkNotNullExpressionValue(removedTracks, "getRemoteVideoTracks(...)");
                        // An empty track list yields null here, and a publication whose track
                        // object is null is skipped as well, so a participant without video leaves
                        // remoteVideoView as it was.
                        RemoteVideoTrackPublication removedPublication = (RemoteVideoTrackPublication) CollectionsKt.firstOrNull(removedTracks);
                        RemoteVideoTrack removedTrack = removedPublication != null ? removedPublication.getRemoteVideoTrack() : null;
                        if (removedTrack != null) {
                            EditSerieBinding binding = videoCallGroupFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This runs before the added track is attached, so when one event
                            // carries both participants, the view is taken off the old track
                            // before the new one is added.
                            removedTrack.removeSink(binding.remoteVideoView);
                        }
                    }
                    RemoteParticipant addedParticipant = participantsChangedAction.added;
                    if (addedParticipant != null) {
                        List<RemoteVideoTrackPublication> addedTracks = addedParticipant.getRemoteVideoTracks();
                        Intrinsics.checkNotNullExpressionValue(addedTracks, "getRemoteVideoTracks(...)");
                        RemoteVideoTrackPublication addedPublication = (RemoteVideoTrackPublication) CollectionsKt.firstOrNull(addedTracks);
                        RemoteVideoTrack addedTrack = addedPublication != null ? addedPublication.getRemoteVideoTrack() : null;
                        if (addedTrack != null) {
                            EditSerieBinding binding = videoCallGroupFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            addedTrack.addSink(binding.remoteVideoView);
                        }
                    }
                    // Placeholder visibility follows only the added participant. An event with
                    // only a removal shows it (0 is View.VISIBLE). Any added participant hides it
                    // (8 is View.GONE), even one that has no video track.
                    if (addedParticipant == null) {
                        EditSerieBinding binding = videoCallGroupFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.remotePlaceholder.setVisibility(0);
                    } else {
                        EditSerieBinding binding = videoCallGroupFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.remotePlaceholder.setVisibility(8);
                    }
                } else if (participantAction instanceof ParticipantDisconnectedAction) {
                    // A null participant raises NullPointerException inside the try below and is
                    // ignored like any other failure.
                    RemoteParticipant disconnectedParticipant = ((ParticipantDisconnectedAction) participantAction).participant;
                    // Everything in this try is swallowed, including the
                    // UninitializedPropertyAccessException thrown when binding is unset, so a
                    // disconnect never fails the observer.
                    try {
                        List<RemoteVideoTrackPublication> disconnectedTracks = disconnectedParticipant.getRemoteVideoTracks();
                        Intrinsics.checkNotNullExpressionValue(disconnectedTracks, "getRemoteVideoTracks(...)");
                        RemoteVideoTrackPublication disconnectedPublication = (RemoteVideoTrackPublication) CollectionsKt.firstOrNull(disconnectedTracks);
                        if (disconnectedPublication != null) {
                            RemoteVideoTrack disconnectedTrack = disconnectedPublication.getRemoteVideoTrack();
                            if (disconnectedTrack != null) {
                                EditSerieBinding binding = videoCallGroupFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                disconnectedTrack.removeSink(binding.remoteVideoView);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            case 1: {
                CallStateAction callStateAction = (CallStateAction) obj;
                int firstParticipantIndex = VideoCallGroupFragment.FIRST_PARTICIPANT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
                Intrinsics.checkNotNullParameter(callStateAction, "action");
                // The branch is picked by enum position, not by name, so reordering the state
                // enum's constants changes which views each state shows. Positions above 2 do
                // nothing.
                int ordinal = callStateAction.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Ordinal 2 resets the participant list, hides the loading and
                            // reconnecting views, and shows the call view together with its
                            // overlay.
                            videoCallGroupFragment.resetParticipantList();
                            EditSerieBinding loadingBinding = videoCallGroupFragment.binding;
                            if (loadingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            loadingBinding.loadingView.setVisibility(8);
                            EditSerieBinding reconnectingBinding = videoCallGroupFragment.binding;
                            if (reconnectingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            reconnectingBinding.reconnectingView.setVisibility(8);
                            EditSerieBinding callBinding = videoCallGroupFragment.binding;
                            if (callBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            callBinding.callView.setVisibility(0);
                            EditSerieBinding overlayBinding = videoCallGroupFragment.binding;
                            if (overlayBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            overlayBinding.overlayView.setVisibility(0);
                        }
                    } else {
                        // Ordinal 1 also resets the list, but it hides the overlay and loading
                        // views and shows the reconnecting view along with the call view.
                        videoCallGroupFragment.resetParticipantList();
                        EditSerieBinding overlayBinding = videoCallGroupFragment.binding;
                        if (overlayBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        overlayBinding.overlayView.setVisibility(8);
                        EditSerieBinding loadingBinding = videoCallGroupFragment.binding;
                        if (loadingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding.loadingView.setVisibility(8);
                        EditSerieBinding callBinding = videoCallGroupFragment.binding;
                        if (callBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        callBinding.callView.setVisibility(0);
                        EditSerieBinding reconnectingBinding = videoCallGroupFragment.binding;
                        if (reconnectingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        reconnectingBinding.reconnectingView.setVisibility(0);
                    }
                } else {
                    // Ordinal 0 only swaps the call view for the loading view. It does not reset
                    // the participant list or touch the overlay and reconnecting views, which keep
                    // their earlier visibility.
                    EditSerieBinding callBinding = videoCallGroupFragment.binding;
                    if (callBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    callBinding.callView.setVisibility(8);
                    EditSerieBinding loadingBinding = videoCallGroupFragment.binding;
                    if (loadingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loadingBinding.loadingView.setVisibility(0);
                }
                return;
            }
            case 2: {
                RoomAction roomAction = (RoomAction) obj;
                int firstParticipantIndex = VideoCallGroupFragment.FIRST_PARTICIPANT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
                Intrinsics.checkNotNullParameter(roomAction, "action");
                // The subtypes are tested in this order and only the first match runs; a
                // RoomAction of any other type is ignored.
                if (roomAction instanceof ConnectionFailedAction) {
                    String title = videoCallGroupFragment.getString(R.string.room_connection_error_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = videoCallGroupFragment.getString(R.string.room_connection_error_content);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String buttonText = videoCallGroupFragment.getString(R.string.button_close);
                    // Built with 2 and the fragment, then passed into the dialog data together
                    // with the title, message, button text and the config's primary color.
                    CloseActionRunnable closeActionRunnable = new CloseActionRunnable(2, videoCallGroupFragment);
                    int primary = videoCallGroupFragment.getCallViewModel().config.colors.primary();
                    DialogConfirmationDataSingleButton dialogData = new DialogConfirmationDataSingleButton(title, message, buttonText, closeActionRunnable, primary);
                    SingleButtonDialog dialog = new SingleButtonDialog();
                    dialog.data = dialogData;
                    // Shown through the parent fragment manager under the tag
                    // ERROR_ROOM_CONNECTION. Each failure event builds and shows a new dialog,
                    // with no check for one that is already showing.
                    dialog.show(videoCallGroupFragment.getParentFragmentManager(), "ERROR_ROOM_CONNECTION");
                } else if (roomAction instanceof CameraMirrorAction) {
                    EditSerieBinding placeholderBinding = videoCallGroupFragment.binding;
                    if (placeholderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The mirror event also hides the local placeholder, so the local preview
                    // becomes visible at the same moment mirroring is turned on.
                    placeholderBinding.localPlaceholder.setVisibility(8);
                    EditSerieBinding mirrorBinding = videoCallGroupFragment.binding;
                    if (mirrorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mirrorBinding.localVideoView.setMirror(true);
                } else if (roomAction instanceof CameraToggledAction) {
                    CameraToggledAction cameraToggledAction = (CameraToggledAction) roomAction;
                    EditSerieBinding drawableBinding = videoCallGroupFragment.binding;
                    if (drawableBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = videoCallGroupFragment.requireContext();
                    boolean enabled = cameraToggledAction.enabled;
                    // Icon and tint both follow enabled. When on, the button gets the on icon
                    // tinted with the config's primary color; when off, it gets the off icon
                    // tinted with the black_38 color resource.
                    int drawableRes = enabled ? R.drawable.participant_camera_on : R.drawable.participant_camera_off;
                    Drawable drawable = DrawableResolver.getDrawable(context, drawableRes);
                    drawableBinding.cameraToggleButton.setImageDrawable(drawable);
                    EditSerieBinding tintBinding = videoCallGroupFragment.binding;
                    if (tintBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ColorStateList tint = enabled ? ColorStateList.valueOf(videoCallGroupFragment.getCallViewModel().config.colors.primary())
                            : ColorStateList.valueOf(ContextCompat.getColor(videoCallGroupFragment.requireContext(), R.color.black_38));
                    tintBinding.cameraToggleButton.setImageTintList(tint);
                } else if (roomAction instanceof MicToggledAction) {
                    // Same pattern as the camera branch, applied to micToggleButton with the mic
                    // icons.
                    MicToggledAction micToggledAction = (MicToggledAction) roomAction;
                    EditSerieBinding drawableBinding = videoCallGroupFragment.binding;
                    if (drawableBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = videoCallGroupFragment.requireContext();
                    boolean enabled = micToggledAction.enabled;
                    int drawableRes = enabled ? R.drawable.participant_mic_on : R.drawable.participant_mic_off;
                    Drawable drawable = DrawableResolver.getDrawable(context, drawableRes);
                    drawableBinding.micToggleButton.setImageDrawable(drawable);
                    EditSerieBinding tintBinding = videoCallGroupFragment.binding;
                    if (tintBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ColorStateList tint = enabled ? ColorStateList.valueOf(videoCallGroupFragment.getCallViewModel().config.colors.primary())
                            : ColorStateList.valueOf(ContextCompat.getColor(videoCallGroupFragment.requireContext(), R.color.black_38));
                    tintBinding.micToggleButton.setImageTintList(tint);
                } else if (roomAction instanceof ParticipantListAction) {
                    ParticipantListAction participantListAction = (ParticipantListAction) roomAction;
                    List list = participantListAction.participants;
                    List removed = participantListAction.removed;
                    // The path is chosen by list size and mode. Exactly 2 entries always take this
                    // path, whatever the mode. 3 entries with GRID_OF_FOUR_PARTICIPANT show the
                    // overlay. 3 or more with TWO_OR_MORE_THAN_FOUR use the recycler. An empty
                    // list resets. Any other combination, such as 1 entry, or 4 entries with
                    // GRID_OF_FOUR_PARTICIPANT, changes nothing, and its removed list is not
                    // processed.
                    if (list.size() == 2) {
                        EditSerieBinding overlayBinding = videoCallGroupFragment.binding;
                        if (overlayBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        overlayBinding.overlayView.setVisibility(8);
                        // On each path that changes tracks, removal runs before addition, so the
                        // helpers handle the departures before the current list is attached.
                        videoCallGroupFragment.removeRemoteTracks(removed);
                        videoCallGroupFragment.addRemoteTracks(list);
                    } else {
                        GridLayoutMode layoutMode = participantListAction.layoutMode;
                        // Example: 3 entries with TWO_OR_MORE_THAN_FOUR fail this test and reach
                        // the recycler branch below, while 3 entries with GRID_OF_FOUR_PARTICIPANT
                        // stop here.
                        if (list.size() == 3 && layoutMode == GridLayoutMode.GRID_OF_FOUR_PARTICIPANT) {
                            EditSerieBinding overlayBinding = videoCallGroupFragment.binding;
                            if (overlayBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            overlayBinding.overlayView.setVisibility(0);
                            videoCallGroupFragment.removeRemoteTracks(removed);
                            videoCallGroupFragment.addRemoteTracks(list);
                        } else if (list.size() >= 3 && layoutMode == GridLayoutMode.TWO_OR_MORE_THAN_FOUR) {
                            EditSerieBinding placeholderBinding = videoCallGroupFragment.binding;
                            if (placeholderBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Recycler mode hides the single remote placeholder and never calls
                            // addRemoteTracks; participants are shown through the adapter instead.
                            placeholderBinding.remotePlaceholder.setVisibility(8);
                            videoCallGroupFragment.removeRemoteTracks(removed);
                            // reuse the existing adapter when there is one, else build the list below
                            ParticipantsAdapter participantsAdapter = videoCallGroupFragment.adapter;
                            // Used only as a flag: non-null when an existing adapter was
                            // refreshed, null when one still has to be created.
                            Unit updated;
                            if (participantsAdapter != null) {
                                // The adapter's own list is cleared and refilled in place, so the
                                // recycler keeps the same list instance. The refresh runs 200 ms
                                // later on the main looper through a TargetActionRunnable built with 2
                                // and the adapter.
                                ArrayList participants = participantsAdapter.participants;
                                participants.clear();
                                participants.addAll(list);
                                Looper mainLooper = Looper.getMainLooper();
                                // A new Handler is made for each event, so rapid events queue one
                                // delayed refresh each.
                                new Handler(mainLooper).postDelayed(new TargetActionRunnable(2, participantsAdapter), 200L);
                                updated = Unit.INSTANCE;
                            } else {
                                updated = null;
                            }
                            if (updated == null) {
                                EditSerieBinding layoutBinding = videoCallGroupFragment.binding;
                                if (layoutBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                videoCallGroupFragment.requireContext();
                                // The layout manager is set only when the adapter is first
                                // created; later events keep this manager.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(0);
                                layoutBinding.participantsRecycler.setLayoutManager(layoutManager);
                                int primary = videoCallGroupFragment.getCallViewModel().config.colors.primary();
                                int secondary = videoCallGroupFragment.getCallViewModel().config.colors.secondary();
                                // Stored on the fragment so the next event in this mode takes the
                                // reuse path above. The adapter gets the config's primary and
                                // secondary colors.
                                ParticipantsAdapter newAdapter = videoCallGroupFragment.adapter = new ParticipantsAdapter(list, primary, secondary);
                                EditSerieBinding adapterBinding = videoCallGroupFragment.binding;
                                if (adapterBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                adapterBinding.participantsRecycler.setAdapter(newAdapter);
                            }
                            EditSerieBinding recyclerBinding = videoCallGroupFragment.binding;
                            if (recyclerBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Runs on both the reuse path and the create path, so the recycler
                            // ends up visible either way.
                            recyclerBinding.participantsRecycler.setVisibility(0);
                        } else if (list.isEmpty()) {
                            // An empty list only resets; any participants in this event's removed
                            // list are not passed to removeRemoteTracks.
                            videoCallGroupFragment.resetParticipantList();
                        }
                    }
                }
                return;
            }
            default: {
                VideoTrackAction videoTrackAction = (VideoTrackAction) obj;
                int firstParticipantIndex = VideoCallGroupFragment.FIRST_PARTICIPANT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
                Intrinsics.checkNotNullParameter(videoTrackAction, "action");
                // The source ordinal picks the target view: 0 the local view, 1 the secondary
                // view, 2 the third view. Any other ordinal leaves the track untouched.
                int ordinal = videoTrackAction.source.ordinal();
                // A null track makes the removals fail inside their try, where the failure is
                // ignored, but the later addSink call throws.
                LocalVideoTrack localVideoTrack = videoTrackAction.track;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // An unset binding is swallowed inside this try but is caught again by
                            // the check before addSink, which is outside it.
                            try {
                                EditSerieBinding thirdBinding = videoCallGroupFragment.binding;
                                if (thirdBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                localVideoTrack.removeSink(thirdBinding.thirdVideoView);
                                EditSerieBinding secondaryBinding = videoCallGroupFragment.binding;
                                if (secondaryBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                localVideoTrack.removeSink(secondaryBinding.secondaryVideoView);
                                EditSerieBinding localBinding = videoCallGroupFragment.binding;
                                if (localBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                localVideoTrack.removeSink(localBinding.localVideoView);
                            } catch (Exception ignored) {
                            }
                            EditSerieBinding sinkBinding = videoCallGroupFragment.binding;
                            if (sinkBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This add is outside the try, so a failure here reaches the caller.
                            localVideoTrack.addSink(sinkBinding.thirdVideoView);
                        }
                    } else {
                        // Same removal order as ordinal 2; only the final target differs.
                        try {
                            EditSerieBinding thirdBinding = videoCallGroupFragment.binding;
                            if (thirdBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            localVideoTrack.removeSink(thirdBinding.thirdVideoView);
                            EditSerieBinding secondaryBinding = videoCallGroupFragment.binding;
                            if (secondaryBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            localVideoTrack.removeSink(secondaryBinding.secondaryVideoView);
                            EditSerieBinding localBinding = videoCallGroupFragment.binding;
                            if (localBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            localVideoTrack.removeSink(localBinding.localVideoView);
                        } catch (Exception ignored) {
                        }
                        EditSerieBinding sinkBinding = videoCallGroupFragment.binding;
                        if (sinkBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // For ordinal 1 the secondary view is the only sink the track is added to.
                        localVideoTrack.addSink(sinkBinding.secondaryVideoView);
                    }
                } else {
                    // Detaches from the local, secondary and third views before reattaching to the
                    // local view. Exceptions during detaching are ignored so the attach below still
                    // runs.
                    try {
                        EditSerieBinding localBinding = videoCallGroupFragment.binding;
                        if (localBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        localVideoTrack.removeSink(localBinding.localVideoView);
                        EditSerieBinding thirdBinding = videoCallGroupFragment.binding;
                        if (thirdBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        localVideoTrack.removeSink(thirdBinding.thirdVideoView);
                        EditSerieBinding secondaryBinding = videoCallGroupFragment.binding;
                        if (secondaryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        localVideoTrack.removeSink(secondaryBinding.secondaryVideoView);
                    } catch (Exception ignored) {
                    }
                    // This check is outside the try above, so an unset binding fails the event
                    // here even though the removals were silently skipped.
                    EditSerieBinding sinkBinding = videoCallGroupFragment.binding;
                    if (sinkBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    localVideoTrack.addSink(sinkBinding.localVideoView);
                }
                return;
            }
        }
    }
}
