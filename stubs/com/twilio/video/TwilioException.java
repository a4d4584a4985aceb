// Stand-in for com.twilio.video.TwilioException (Twilio Video SDK, not served by any registry): why a room or track call failed.
package com.twilio.video;

public class TwilioException extends Exception {
    public static final int ACCESS_TOKEN_INVALID_EXCEPTION = 20101;

    private final int code;

    public TwilioException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
