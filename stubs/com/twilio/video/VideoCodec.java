// Stand-in for com.twilio.video.VideoCodec (Twilio Video SDK, not served by any registry): a video codec a room may prefer.
package com.twilio.video;

public abstract class VideoCodec {
    public final String name;

    protected VideoCodec(String name) {
        this.name = name;
    }
}
