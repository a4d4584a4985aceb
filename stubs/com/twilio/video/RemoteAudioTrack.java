// Stand-in for com.twilio.video.RemoteAudioTrack (Twilio Video SDK, not served by any registry): a remote participant's track (none arrive in the stand-in).
package com.twilio.video;

public class RemoteAudioTrack {
    private final String name;

    RemoteAudioTrack(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
