package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout workout (WorkoutFragment): the exercise list.
 */
public final class WorkoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public WorkoutBinding(View root) {
        rootView = (LinearLayout) root;
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WorkoutBinding inflate(LayoutInflater inflater) {
        return new WorkoutBinding(inflater.inflate(R.layout.workout, null, false));
    }
}
