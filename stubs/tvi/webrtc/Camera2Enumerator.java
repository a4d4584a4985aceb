// Stand-in for tvi.webrtc.Camera2Enumerator (Twilio Video SDK's WebRTC, not served by any registry): the cameras as CameraManager lists them.
package tvi.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Unlike WebRTC's enumerator, this one cannot create capturers or list supported formats; it only
 * names cameras and tells their facing.
 */
public class Camera2Enumerator implements CameraEnumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public String[] getDeviceNames() {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            // Access failure gives an empty list silently; WebRTC logs the error first.
            return new String[0];
        }
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return lensFacing(deviceName) == CameraCharacteristics.LENS_FACING_FRONT;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return lensFacing(deviceName) == CameraCharacteristics.LENS_FACING_BACK;
    }

    private int lensFacing(String deviceName) {
        try {
            Integer facing = cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
            return facing == null ? -1 : facing;
        } catch (CameraAccessException | IllegalArgumentException e) {
            return -1;
        }
    }
}
