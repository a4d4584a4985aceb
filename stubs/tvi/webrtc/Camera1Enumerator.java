// Stand-in for tvi.webrtc.Camera1Enumerator (Twilio Video SDK's WebRTC, not served by any registry): the cameras as android.hardware.Camera numbers them.
package tvi.webrtc;

import android.hardware.Camera;

@SuppressWarnings("deprecation")
public class Camera1Enumerator implements CameraEnumerator {
    @Override
    public String[] getDeviceNames() {
        // Device names here are bare indexes such as "0", unlike WebRTC's Camera1Enumerator, whose
        // names read "Camera 0, Facing front, Orientation 90".
        int count = Camera.getNumberOfCameras();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(i);
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return facing(deviceName) == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return facing(deviceName) == Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    private static int facing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Integer.parseInt(deviceName), info);
        return info.facing;
    }
}
