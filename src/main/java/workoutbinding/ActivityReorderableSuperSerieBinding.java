/*
 * Holds typed references to the views of the reorderable super series layout. inflate builds the
 * view tree and hands it to bind. bind looks up the compose view, the recycler view and the
 * progress bar by id and wraps them together with the root. The layout's root must be a
 * LinearLayout, because bind casts it.
 */
package workoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/** View binding of activity_reorderable_super_serie: the info icon's compose view, the exercise list and the progress bar. */
public final class ActivityReorderableSuperSerieBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which the ViewBinding interface requires.
     */
    private final LinearLayout rootView;
    public final ComposeView composeView;
    public final RecyclerView exerciseSpinner;
    public final ProgressBar progressBarFinishScreen;

    private ActivityReorderableSuperSerieBinding(LinearLayout rootView, ComposeView composeView, RecyclerView exerciseSpinner,
            ProgressBar progressBarFinishScreen) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.exerciseSpinner = exerciseSpinner;
        this.progressBarFinishScreen = progressBarFinishScreen;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityReorderableSuperSerieBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ActivityReorderableSuperSerieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root rather than the
        // parent, which bind needs. A non-null parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_reorderable_super_serie, parent, false);
        // If attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReorderableSuperSerieBinding bind(View rootView) {
        // Each view is looked up by its id under the given root; an id missing from the layout
        // gives a null field.
        return new ActivityReorderableSuperSerieBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.compose_view),
                rootView.findViewById(R.id.exercise_spinner),
                rootView.findViewById(R.id.progress_bar_finish_screen));
    }
}
