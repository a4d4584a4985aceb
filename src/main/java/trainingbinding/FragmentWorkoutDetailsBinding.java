/*
 * Inflates fragment_workout_details and looks up its swipe-refresh layout, progress view and list
 * by id once, in the constructor. The included mode panel is wrapped through
 * LayoutWorkoutModeBinding.bind. The one-argument inflate passes a null parent and false, so the
 * returned root is attached to nothing. progressBarColor starts null and is only stored and
 * returned; no view in this class reads it.
 */
package trainingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of fragment_workout_details: the workout details list in its swipe-refresh, its progress view and the included mode panel, with the progress colour. */
public final class FragmentWorkoutDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final SwipeRefreshLayout swipeLayoutWorkout;
    public final LayoutWorkoutModeBinding mode;
    public final View progress;
    public final RecyclerView recycler;
    private Integer progressBarColor;

    private FragmentWorkoutDetailsBinding(View root) {
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException during inflate.
        this.root = (LinearLayout) root;
        swipeLayoutWorkout = root.findViewById(R.id.swipe_layout_workout);
        // The include must keep the id mode: a null result reaches bind, whose constructor then
        // calls findViewById on null.
        mode = LayoutWorkoutModeBinding.bind(root.findViewById(R.id.mode));
        progress = root.findViewById(R.id.progress);
        recycler = root.findViewById(R.id.recycler);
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
