// Stand-in for com.twilio.video.RemoteAudioTrackPublication (Twilio Video SDK, not served by any registry): a track a remote participant published, with its track once subscribed.
package com.twilio.video;

public class RemoteAudioTrackPublication {
    private final String trackSid;
    private final RemoteAudioTrack track;

    RemoteAudioTrackPublication(String trackSid, RemoteAudioTrack track) {
        this.trackSid = trackSid;
        this.track = track;
    }

    public String getTrackSid() {
        return trackSid;
    }

    public boolean isTrackSubscribed() {
        return track != null;
    }

    public RemoteAudioTrack getRemoteAudioTrack() {
        return track;
    }
}
