// Stand-in for com.twilio.video.AudioCodec (Twilio Video SDK, not served by any registry): an audio codec a room may prefer.
package com.twilio.video;

public abstract class AudioCodec {
    public final String name;

    protected AudioCodec(String name) {
        this.name = name;
    }
}
