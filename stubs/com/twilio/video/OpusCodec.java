// Stand-in for com.twilio.video.OpusCodec (Twilio Video SDK, not served by any registry).
package com.twilio.video;

public class OpusCodec extends AudioCodec {
    public static final String NAME = "opus";

    public OpusCodec() {
        super(NAME);
    }
}
