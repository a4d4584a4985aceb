// Stand-in for com.twilio.video.Vp8Codec (Twilio Video SDK, not served by any registry).
package com.twilio.video;

public class Vp8Codec extends VideoCodec {
    public static final String NAME = "VP8";

    public Vp8Codec() {
        super(NAME);
    }
}
