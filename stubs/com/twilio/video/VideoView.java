// Stand-in for com.twilio.video.VideoView (Twilio Video SDK, not served by any registry): the view a video track renders into; keeps the last frame's size and the mirror flag.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoSink;

public class VideoView extends FrameLayout implements VideoSink {
    private boolean mirror;
    private int frameWidth;
    private int frameHeight;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        int w = frame.getRotatedWidth();
        int h = frame.getRotatedHeight();
        if (w != frameWidth || h != frameHeight) {
            frameWidth = w;
            frameHeight = h;
            post(this::requestLayout);
        }
    }
}
