// Stand-in for com.twilio.video.LocalParticipant (Twilio Video SDK, not served by any registry): this device in a room, with the tracks it publishes.
package com.twilio.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalParticipant {
    private final String identity;
    private final List<LocalVideoTrack> videoTracks = new CopyOnWriteArrayList<>();
    private final List<LocalAudioTrack> audioTracks = new CopyOnWriteArrayList<>();

    LocalParticipant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Publishing only adds the track to a list: nothing is sent to a server and no listener is
     * told, unlike the Video SDK, which reports the outcome through LocalParticipant.Listener.
     */
    public boolean publishTrack(LocalVideoTrack track) {
        if (track == null || track.isReleased() || videoTracks.contains(track)) {
            return false;
        }
        return videoTracks.add(track);
    }

    public boolean publishTrack(LocalAudioTrack track) {
        if (track == null || audioTracks.contains(track)) {
            return false;
        }
        return audioTracks.add(track);
    }

    public boolean unpublishTrack(LocalVideoTrack track) {
        return videoTracks.remove(track);
    }

    public boolean unpublishTrack(LocalAudioTrack track) {
        return audioTracks.remove(track);
    }

    public List<LocalVideoTrack> getLocalVideoTracks() {
        return videoTracks;
    }

    public List<LocalAudioTrack> getLocalAudioTracks() {
        return audioTracks;
    }
}
