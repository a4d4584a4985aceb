// Stand-in for com.twilio.video.Camera2Capturer (Twilio Video SDK, not served by any registry): names the Camera2 camera a local video track uses (no frames are captured).
package com.twilio.video;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import tvi.webrtc.VideoCapturer;

public class Camera2Capturer implements VideoCapturer {
    private final String cameraId;

    public Camera2Capturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    /** True where the device has a camera2 service. */
    public static boolean isSupported(Context context) {
        return context.getSystemService(Context.CAMERA_SERVICE) instanceof CameraManager;
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}
