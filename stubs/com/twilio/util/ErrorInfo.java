// Stand-in for com.twilio.util.ErrorInfo (Twilio Conversations SDK, not served by any registry): what went wrong in a chat call.
package com.twilio.util;

public class ErrorInfo {
    private final ErrorReason reason;
    private final int status;
    private final String message;

    public ErrorInfo(ErrorReason reason, int status, String message) {
        this.reason = reason;
        this.status = status;
        this.message = message;
    }

    public ErrorReason getReason() {
        return reason;
    }

    /** The HTTP status of the failed request, 0 when none was answered. */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(" + reason + ", " + status + ", " + message + ")";
    }
}
