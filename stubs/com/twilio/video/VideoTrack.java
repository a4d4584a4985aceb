// Stand-in for com.twilio.video.VideoTrack (Twilio Video SDK, not served by any registry): a video track and the sinks it renders into (no frames flow in the stand-in).
package com.twilio.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tvi.webrtc.VideoSink;

public abstract class VideoTrack {
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private final String name;
    boolean enabled;

    VideoTrack(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    public List<VideoSink> getSinks() {
        return sinks;
    }
}
