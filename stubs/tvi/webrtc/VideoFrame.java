// Stand-in for tvi.webrtc.VideoFrame (Twilio Video SDK's WebRTC, not served by any registry): one picture handed to a sink.
package tvi.webrtc;

public class VideoFrame {
    private final int width;
    private final int height;
    private final int rotation;

    public VideoFrame(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? width : height;
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? height : width;
    }

    public int getRotation() {
        return rotation;
    }
}
