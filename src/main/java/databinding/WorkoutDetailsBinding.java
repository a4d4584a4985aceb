/*
 * Wraps an already inflated workout_details layout. bind only calls the public constructor, which
 * casts the root to LinearLayout and looks up the progress view, refresh layout and list by id
 * once.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout workout_details (WorkoutDetailsFragment): the progress view, pull-to-
 * refresh and the details list.
 */
public final class WorkoutDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View progress;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recycler;

    /**
     * A root of any other type throws ClassCastException, and an id absent from the layout leaves
     * its field null.
     */
    public WorkoutDetailsBinding(View root) {
        rootView = (LinearLayout) root;
        progress = root.findViewById(R.id.progress);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recycler = root.findViewById(R.id.recycler);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WorkoutDetailsBinding bind(View view) {
        return new WorkoutDetailsBinding(view);
    }
}
