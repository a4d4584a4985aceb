package trainingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of fragment_workout_details: the workout details in their swipe-refresh and the included mode panel, with the progress colour. */
public final class FragmentWorkoutDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final SwipeRefreshLayout swipeLayoutWorkout;
    public final LayoutWorkoutModeBinding mode;
    private Integer progressBarColor;

    private FragmentWorkoutDetailsBinding(View root) {
        this.root = (LinearLayout) root;
        swipeLayoutWorkout = root.findViewById(R.id.swipe_layout_workout);
        mode = LayoutWorkoutModeBinding.bind(root.findViewById(R.id.mode));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getProgressBarColor() {
        return progressBarColor;
    }

    public void setProgressBarColor(Integer progressBarColor) {
        this.progressBarColor = progressBarColor;
    }

    public static FragmentWorkoutDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWorkoutDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentWorkoutDetailsBinding(inflater.inflate(R.layout.fragment_workout_details, parent, attachToParent));
    }
}
