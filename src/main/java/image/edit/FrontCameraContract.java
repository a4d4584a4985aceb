/*
 * TakePicture contract that adds a front-camera hint to the capture intent. createIntent builds
 * the usual capture intent for the output Uri, then scans the device's camera ids for the first
 * one whose LENS_FACING is front. It puts that id, or null, under the CAMERA_FACING extra.
 */
package image.edit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;


import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Context;

public final class FrontCameraContract extends ActivityResultContracts.TakePicture {
    @Override
    public Intent createIntent(Context context, Uri input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent createIntent = super.createIntent(context, input);
        // The system service can be null; then no scan runs and the extra carries null.
        CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
        // Id of the first front-facing camera, or null when there is none
        String str = null;
        if (cameraManager != null) {
            // A CameraAccessException ends the scan. Because str is set only just before the
            // break, an exception always leaves it null.
            try {
                String[] cameraIdList = cameraManager.getCameraIdList();
                if (cameraIdList != null) {
                    int length = cameraIdList.length;
                    for (int i = 0; i < length; i++) {
                        String cameraId = cameraIdList[i];
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                        Intrinsics.checkNotNullExpressionValue(cameraCharacteristics, "getCameraCharacteristics(...)");
                        Integer num = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                        // 0 is LENS_FACING_FRONT, and cameras that report no facing are skipped.
                        // For example, ids ["0","1"] with only "1" front give "1".
                        if (num != null && num.intValue() == 0) {
                            str = cameraId;
                            break;
                        }
                    }
                }
            } catch (CameraAccessException unused) {
            }
        }
        // The extra value is a String camera id, or null when no front camera was found.
        createIntent.putExtra("android.intent.extras.CAMERA_FACING", str);
        return createIntent;
    }

    // (R8's bridge to createIntent)
    public Intent m0(Context context, Object input) {
        // Casts the input to Uri, so any other type throws ClassCastException.
        return createIntent(context, (Uri) input);
    }

    /**
     * The int argument is not used.
     */
    public FrontCameraContract(int i) {
        super();
    }
}
