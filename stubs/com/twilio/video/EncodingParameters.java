// Stand-in for com.twilio.video.EncodingParameters (Twilio Video SDK, not served by any registry): bitrate caps in bps, 0 = none.
package com.twilio.video;

public class EncodingParameters {
    public final int maxAudioBitrate;
    public final int maxVideoBitrate;

    public EncodingParameters(int maxAudioBitrate, int maxVideoBitrate) {
        this.maxAudioBitrate = maxAudioBitrate;
        this.maxVideoBitrate = maxVideoBitrate;
    }
}
