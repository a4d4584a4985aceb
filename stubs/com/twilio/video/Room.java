// Stand-in for com.twilio.video.Room (Twilio Video SDK, not served by any registry): a call room that connects to nothing real: CONNECTING, then CONNECTED with no remote participants, DISCONNECTED on disconnect().
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Room {
    private final String sid = "RM" + UUID.randomUUID().toString().replace("-", "");
    private final String name;
    private final Listener listener;
    private final LocalParticipant localParticipant;
    /**
     * Nothing adds to this list, so it stays empty, unlike the Video SDK, where it holds the other
     * participants connected to the room.
     */
    private final List<RemoteParticipant> remoteParticipants = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile State state = State.CONNECTING;

    Room(String name, String identity, Listener listener) {
        this.name = name;
        this.listener = listener;
        this.localParticipant = new LocalParticipant(identity);
    }

    /** Answers the connect on the main thread: onConnected, or onConnectFailure for a missing token. */
    void connect(ConnectOptions options) {
        for (LocalAudioTrack track : options.audioTracks) {
            localParticipant.publishTrack(track);
        }
        for (LocalVideoTrack track : options.videoTracks) {
            localParticipant.publishTrack(track);
        }
        main.post(() -> {
            if (state != State.CONNECTING) {
                return;
            }
            // Only a null or empty token fails; a token with any other content connects, where the
            // Video SDK checks the token with Twilio's servers.
            if (options.accessToken == null || options.accessToken.isEmpty()) {
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new TwilioException(TwilioException.ACCESS_TOKEN_INVALID_EXCEPTION, "Invalid Access Token"));
                return;
            }
            state = State.CONNECTED;
            listener.onConnected(this);
        });
    }

    public String getSid() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public State getState() {
        return state;
    }

    public LocalParticipant getLocalParticipant() {
        return state == State.CONNECTED ? localParticipant : null;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return remoteParticipants;
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        main.post(() -> listener.onDisconnected(this, null));
    }

    public enum State {
        CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        default void onParticipantReconnecting(Room room, RemoteParticipant remoteParticipant) {
        }

        default void onParticipantReconnected(Room room, RemoteParticipant remoteParticipant) {
        }

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);

        default void onDominantSpeakerChanged(Room room, RemoteParticipant remoteParticipant) {
        }
    }
}
