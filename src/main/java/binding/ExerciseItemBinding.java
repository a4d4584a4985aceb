package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout exercise_item (SerieEditHolder): the row's root view.
 */
public final class ExerciseItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ExerciseItemBinding(View root) {
        rootView = (LinearLayout) root;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExerciseItemBinding bind(View view) {
        return new ExerciseItemBinding(view);
    }
}
