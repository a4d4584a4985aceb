// Stand-in for com.twilio.video.LocalAudioTrack (Twilio Video SDK, not served by any registry): the microphone's track, an object that can be enabled, published and released.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private final String name;
    private boolean enabled;
    private boolean released;

    LocalAudioTrack(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public static LocalAudioTrack create(Context context, boolean enabled, String name) {
        return new LocalAudioTrack(name == null ? "audio" : name, enabled);
    }

    public String getName() {
        return name;
    }

    public synchronized boolean isEnabled() {
        return enabled;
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
    }
}
