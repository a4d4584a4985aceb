// Stand-in for tvi.webrtc.VideoCapturer (Twilio Video SDK's WebRTC, not served by any registry): a source of frames for a local video track.
package tvi.webrtc;

public interface VideoCapturer {
    boolean isScreencast();
}
