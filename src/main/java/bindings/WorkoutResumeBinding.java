/*
 * Inflates workout_resume and keeps typed references to its toolbar, container, title, goal image
 * and workout name. Both inflate overloads reach the three-argument one, which hands the inflated
 * view to the constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

/** Binding of workout_resume: the header row of a workout resume (toolbar, title, goal image and workout name). */
public final class WorkoutResumeBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent toolbar;
    public final LinearLayout container;
    public final TextView titleText;
    public final AppCompatImageView imageTraining;
    public final TextView workoutName;

    private WorkoutResumeBinding(View root) {
        // Every lookup is unchecked, so a field is null when its id is absent; the root must be a
        // LinearLayout.
        this.root = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        container = root.findViewById(R.id.container);
        titleText = root.findViewById(R.id.title_text);
        imageTraining = root.findViewById(R.id.image_training);
        workoutName = root.findViewById(R.id.workout_name);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WorkoutResumeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static WorkoutResumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater, so with true and a parent the row is
        // added during inflation.
        return new WorkoutResumeBinding(inflater.inflate(R.layout.workout_resume, parent, attachToParent));
    }
}
