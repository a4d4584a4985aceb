// Stand-in for tvi.webrtc.CameraEnumerator (Twilio Video SDK's WebRTC, not served by any registry): lists the device's cameras.
package tvi.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    boolean isBackFacing(String deviceName);
}
