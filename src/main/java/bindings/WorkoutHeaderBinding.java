package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of workout_header: the header row of a workout list, handed whole to its holder. */
public final class WorkoutHeaderBinding implements ViewBinding {
    public final LinearLayout root;

    private WorkoutHeaderBinding(View root) {
        this.root = (LinearLayout) root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WorkoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static WorkoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WorkoutHeaderBinding(inflater.inflate(R.layout.workout_header, parent, attachToParent));
    }
}
