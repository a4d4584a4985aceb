// Stand-in for com.twilio.video.RemoteVideoTrackPublication (Twilio Video SDK, not served by any registry): a track a remote participant published, with its track once subscribed.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    private final String trackSid;
    private final RemoteVideoTrack track;

    RemoteVideoTrackPublication(String trackSid, RemoteVideoTrack track) {
        this.trackSid = trackSid;
        this.track = track;
    }

    public String getTrackSid() {
        return trackSid;
    }

    public boolean isTrackSubscribed() {
        return track != null;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return track;
    }
}
