// Bridge: shrunk name of androidx.activity.result.ActivityResultCallback; c = onActivityResult.
package e;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void c(Object result);

    @Override
    default void onActivityResult(Object result) {
        c(result);
    }
}
