// Stand-in for tvi.webrtc.VideoSink (Twilio Video SDK's WebRTC, not served by any registry): receives the frames of a video track.
package tvi.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
