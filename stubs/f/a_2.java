// Stand-in for the code-scanner library's scan contract (shrunk name f.a_2; the library is not served and the camera scanner is not rebuilt): a launch gives nothing scanned at once.
package f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import i8.r_2;

public final class a_2 extends ActivityResultContract<Object, r_2> {
    public a_2(int kind) {
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(context, Activity.class);
    }

    @Override
    public SynchronousResult<r_2> getSynchronousResult(Context context, Object input) {
        return new SynchronousResult<>(new r_2(null));
    }

    @Override
    public r_2 parseResult(int resultCode, Intent intent) {
        return new r_2(null);
    }
}
