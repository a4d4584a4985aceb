/*
 * Activity-result contract that opens EditImageActivity for an EditImageObject and returns a Uri
 * from the result. createIntent puts the source Uri in the intent data and the whole object under
 * the ACTION_IMAGE_TYPE extra.
 */
package image.edit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;


import androidx.activity.result.contract.ActivityResultContract;
import com.zalnerix.commonfunctions.ui.EditImageActivity;
import android.content.Context;

public final class EditImageContract extends ActivityResultContract<Object, Object> {
    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, or a missing intent, yields null.
        return (resultCode != -1 || intent == null) ? null : intent.getData();
    }

    @Override
    public Intent createIntent(Context context, Object obj) {
        EditImageObject editImageObject = (EditImageObject) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(editImageObject, "input");
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.setData(editImageObject.imageUri);
        intent.putExtra("ACTION_IMAGE_TYPE", editImageObject);
        return intent;
    }
}
