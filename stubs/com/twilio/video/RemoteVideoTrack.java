// Stand-in for com.twilio.video.RemoteVideoTrack (Twilio Video SDK, not served by any registry): a remote participant's video track (none arrive in the stand-in).
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
    RemoteVideoTrack(String name) {
        super(name, true);
    }
}
