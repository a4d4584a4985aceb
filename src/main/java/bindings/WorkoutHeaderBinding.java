/*
 * Inflates workout_header and keeps typed references to its images, back button and texts. Both
 * inflate overloads end in the three-argument one, which inflates without attaching, adds the row
 * to the parent only on request, then builds the binding from the root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of workout_header: the header row of a workout list (WorkoutHeaderViewHolder): its images, back button and texts. */
public final class WorkoutHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageBackground;
    public final ImageView imageWorkout;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    /**
     * Lookups are unchecked, so a field is null when its id is absent; the root must be a
     * LinearLayout, else the cast throws.
     */
    private WorkoutHeaderBinding(View root) {
        this.root = (LinearLayout) root;
        imageBackground = root.findViewById(R.id.image_background);
        imageWorkout = root.findViewById(R.id.image_workout);
        backButton = root.findViewById(R.id.back_button);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        descriptionText = root.findViewById(R.id.description_text);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WorkoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static WorkoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent still gives the root its layout params, while attaching is left to the next
        // step.
        View root = inflater.inflate(R.layout.workout_header, parent, false);
        // With attachToParent true but no parent, the row is returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WorkoutHeaderBinding(root);
    }
}
