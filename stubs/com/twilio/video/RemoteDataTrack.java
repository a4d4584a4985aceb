// Stand-in for com.twilio.video.RemoteDataTrack (Twilio Video SDK, not served by any registry): a remote participant's track (none arrive in the stand-in).
package com.twilio.video;

public class RemoteDataTrack {
    private final String name;

    RemoteDataTrack(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
