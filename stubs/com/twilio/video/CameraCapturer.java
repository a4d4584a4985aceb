// Stand-in for com.twilio.video.CameraCapturer (Twilio Video SDK, not served by any registry): names the Camera1 camera a local video track uses (no frames are captured).
package com.twilio.video;

import android.content.Context;

import tvi.webrtc.VideoCapturer;

public class CameraCapturer implements VideoCapturer {
    private final String cameraId;

    public CameraCapturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}
