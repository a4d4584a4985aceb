/*
 * Handles taps on the image editing screen, where the action code fixed at construction selects
 * the behavior. Codes 0 to 2 rotate or flip the crop view, and code 3 closes the activity with a
 * result. Any other code shows the loading view and starts an asynchronous JPEG crop into a new
 * picture URI. Every branch except close reads the activity's binding and throws if it was never
 * set.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.ui3.AppHelpersKt;

import com.canhub.cropper.CropImageView;
import com.zalnerix.commonfunctions.ui.EditImageActivity;

import databinding.EditImageBinding;

import image.edit.ProfileType;

public final class EditImageClickListener implements View.OnClickListener {
    /**
     * Values other than 0 to 3 fall through to the crop-and-save branch.
     */
    public final int action;
    public final EditImageActivity activity;

    public EditImageClickListener(EditImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EditImageActivity activity = this.activity;
        switch (action) {
            case 0: {
                int unsetCode = EditImageActivity.UNSET_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EditImageBinding binding = activity.binding;
                // A null binding means the property was never initialized, so the click throws
                // rather than being ignored.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each click adds another 90 degrees, so four clicks bring the image back to where
                // it started.
                binding.cropImageView.rotateImage(90);
                return;
            }
            case 1: {
                int unsetCode = EditImageActivity.UNSET_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EditImageBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CropImageView cropImageView = binding.cropImageView;
                // Toggles the horizontal flip, which redraws the image at the current width and
                // height. Case 2 does the same vertically.
                cropImageView.flipImageHorizontally();
                return;
            }
            case 2: {
                int unsetCode = EditImageActivity.UNSET_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EditImageBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CropImageView cropImageView = binding.cropImageView;
                cropImageView.flipImageVertically();
                return;
            }
            case 3: {
                int unsetCode = EditImageActivity.UNSET_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                intent.setData(Uri.parse("CLOSE_VIEW"));
                // -1 is Activity.RESULT_OK, so closing is reported as a successful result whose
                // data is the literal CLOSE_VIEW rather than an image location.
                activity.setResult(-1, intent);
                // setResult must come before finish, or the result would not reach the caller.
                activity.finish();
                return;
            }
            default: {
                int unsetCode = EditImageActivity.UNSET_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EditImageBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE; the loading view is shown before the crop starts and nothing
                // in this branch hides it again.
                binding.loadingView.setVisibility(0);
                Uri imageUri = AppHelpersKt.createImageUri(activity, AppHelpersKt.getPicturesDir(activity));
                ProfileType profileType = activity.shapeType;
                // Stays -1 when shapeType is null, which fails the test below and keeps the
                // uncropped size.
                int shapeMapping = -1;
                if (profileType != null) {
                    // Through ProfileTypeSwitchMap, ordinal 1 gives 1 and ordinal 0 gives 2; other
                    // ordinals give 3 to 5.
                    shapeMapping = ProfileTypeSwitchMap.$EnumSwitchMapping$0[profileType.ordinal()];
                }
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                CropImageView cropImageView = binding.cropImageView;
                Intrinsics.checkNotNull(cropImageView);
                // Mappings 1 and 2 ask for an image that fits inside 600 by 600, while every other
                // shape passes 0 and 0 with NONE to keep the crop's own size; both use quality 90.
                if (shapeMapping == 1 || shapeMapping == 2) {
                    cropImageView.croppedImageAsync(compressFormat, 90, 600, 600, CropImageView.RequestSizeOptions.RESIZE_INSIDE, imageUri);
                    return;
                } else {
                    cropImageView.croppedImageAsync(compressFormat, 90, 0, 0, CropImageView.RequestSizeOptions.NONE, imageUri);
                    return;
                }
            }
        }
    }
}
