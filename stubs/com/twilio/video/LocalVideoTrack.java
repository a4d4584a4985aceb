// Stand-in for com.twilio.video.LocalVideoTrack (Twilio Video SDK, not served by any registry): the camera's track, an object that can be enabled, published and released.
package com.twilio.video;

import android.content.Context;

import tvi.webrtc.VideoCapturer;

public class LocalVideoTrack extends VideoTrack {
    /**
     * The capturer is only kept: no frames are taken from it, unlike the Video SDK, where the
     * track delivers the capturer's frames to its sinks.
     */
    private final VideoCapturer capturer;
    private boolean released;

    LocalVideoTrack(String name, boolean enabled, VideoCapturer capturer) {
        super(name, enabled);
        this.capturer = capturer;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer capturer, String name) {
        return capturer == null ? null : new LocalVideoTrack(name == null ? "video" : name, enabled, capturer);
    }

    public VideoCapturer getVideoCapturer() {
        return capturer;
    }

    public synchronized boolean enable(boolean enable) {
        if (released) {
            return false;
        }
        enabled = enable;
        return true;
    }

    public synchronized void release() {
        released = true;
        enabled = false;
        for (tvi.webrtc.VideoSink sink : getSinks()) {
            removeSink(sink);
        }
    }

    public synchronized boolean isReleased() {
        return released;
    }
}
