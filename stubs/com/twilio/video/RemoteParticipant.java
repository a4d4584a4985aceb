// Stand-in for com.twilio.video.RemoteParticipant (Twilio Video SDK, not served by any registry): another member in a room, with the tracks they publish.
package com.twilio.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteParticipant {
    private final String identity;
    private final String sid;
    /**
     * Nothing adds to these lists, so they stay empty, unlike the Video SDK, where they hold the
     * tracks the participant has published.
     */
    private final List<RemoteVideoTrackPublication> videoTracks = new CopyOnWriteArrayList<>();
    private final List<RemoteAudioTrackPublication> audioTracks = new CopyOnWriteArrayList<>();
    /**
     * The listener is only stored and returned; nothing calls it, while the Video SDK reports each
     * publish, subscribe and enable event of the participant through it.
     */
    private Listener listener;

    RemoteParticipant(String identity, String sid) {
        this.identity = identity;
        this.sid = sid;
    }

    public String getIdentity() {
        return identity;
    }

    public String getSid() {
        return sid;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return videoTracks;
    }

    public List<RemoteAudioTrackPublication> getRemoteAudioTracks() {
        return audioTracks;
    }

    public interface Listener {
        void onAudioTrackPublished(RemoteParticipant participant, RemoteAudioTrackPublication publication);

        void onAudioTrackUnpublished(RemoteParticipant participant, RemoteAudioTrackPublication publication);

        void onAudioTrackSubscribed(RemoteParticipant participant, RemoteAudioTrackPublication publication, RemoteAudioTrack track);

        void onAudioTrackSubscriptionFailed(RemoteParticipant participant, RemoteAudioTrackPublication publication, TwilioException exception);

        void onAudioTrackUnsubscribed(RemoteParticipant participant, RemoteAudioTrackPublication publication, RemoteAudioTrack track);

        void onVideoTrackPublished(RemoteParticipant participant, RemoteVideoTrackPublication publication);

        void onVideoTrackUnpublished(RemoteParticipant participant, RemoteVideoTrackPublication publication);

        void onVideoTrackSubscribed(RemoteParticipant participant, RemoteVideoTrackPublication publication, RemoteVideoTrack track);

        void onVideoTrackSubscriptionFailed(RemoteParticipant participant, RemoteVideoTrackPublication publication, TwilioException exception);

        void onVideoTrackUnsubscribed(RemoteParticipant participant, RemoteVideoTrackPublication publication, RemoteVideoTrack track);

        void onDataTrackPublished(RemoteParticipant participant, RemoteDataTrackPublication publication);

        void onDataTrackUnpublished(RemoteParticipant participant, RemoteDataTrackPublication publication);

        void onDataTrackSubscribed(RemoteParticipant participant, RemoteDataTrackPublication publication, RemoteDataTrack track);

        void onDataTrackSubscriptionFailed(RemoteParticipant participant, RemoteDataTrackPublication publication, TwilioException exception);

        void onDataTrackUnsubscribed(RemoteParticipant participant, RemoteDataTrackPublication publication, RemoteDataTrack track);

        void onAudioTrackEnabled(RemoteParticipant participant, RemoteAudioTrackPublication publication);

        void onAudioTrackDisabled(RemoteParticipant participant, RemoteAudioTrackPublication publication);

        void onVideoTrackEnabled(RemoteParticipant participant, RemoteVideoTrackPublication publication);

        void onVideoTrackDisabled(RemoteParticipant participant, RemoteVideoTrackPublication publication);
    }
}
