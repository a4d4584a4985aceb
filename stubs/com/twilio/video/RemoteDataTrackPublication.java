// Stand-in for com.twilio.video.RemoteDataTrackPublication (Twilio Video SDK, not served by any registry): a track a remote participant published, with its track once subscribed.
package com.twilio.video;

public class RemoteDataTrackPublication {
    private final String trackSid;
    private final RemoteDataTrack track;

    RemoteDataTrackPublication(String trackSid, RemoteDataTrack track) {
        this.trackSid = trackSid;
        this.track = track;
    }

    public String getTrackSid() {
        return trackSid;
    }

    public boolean isTrackSubscribed() {
        return track != null;
    }

    public RemoteDataTrack getRemoteDataTrack() {
        return track;
    }
}
