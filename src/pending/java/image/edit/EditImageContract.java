package image.edit;

import Df.c0_2;

import android.content.Intent;


import com.bumptech.glide.e_2;
import com.zalnerix.commonfunctions.ui.EditImageActivity;
import androidx.activity.ComponentActivity;

public final class EditImageContract extends e_2 {
    @Override
    public Object R0(Intent intent, int resultCode) {
        // Only RESULT_OK (-1) with a returned intent gives a result, the intent's data Uri; a
        // cancel or no intent gives null.
        return (resultCode != -1 || intent == null) ? null : intent.getData();
    }

    @Override
    public Intent m0(ComponentActivity context, Object obj) {
        EditImageObject editImageObject = (EditImageObject) obj;
        c0_2.q0(context, "context");
        c0_2.q0(editImageObject, "input");
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.setData(editImageObject.imageUri);
        intent.putExtra("ACTION_IMAGE_TYPE", editImageObject);
        return intent;
    }
}
