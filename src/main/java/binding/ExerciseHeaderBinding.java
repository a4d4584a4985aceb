package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout exercise_header (ExerciseHeaderHolder): title, description and muscle
 * group of an exercise; placeholderView gives way to imagesView once the images load; the tabs
 * switch between firstTabContent and secondTabContent.
 */
public final class ExerciseHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final ImageView imMuscle;
    public final ImageView imMuscleIcon;
    public final TextView tvGroupMuscle;
    public final TextView tvGroupMuscleValue;
    public final LinearLayout lyGroupMuscle;
    public final View placeholderView;
    public final View imagesView;
    public final View firstTabContent;
    public final View secondTabContent;

    public ExerciseHeaderBinding(View root) {
        rootView = (LinearLayout) root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvDescription = root.findViewById(R.id.tv_description);
        imMuscle = root.findViewById(R.id.im_muscle);
        imMuscleIcon = root.findViewById(R.id.im_muscle_icon);
        tvGroupMuscle = root.findViewById(R.id.tv_group_muscle);
        tvGroupMuscleValue = root.findViewById(R.id.tv_group_muscle_value);
        lyGroupMuscle = root.findViewById(R.id.ly_group_muscle);
        placeholderView = root.findViewById(R.id.placeholder_view);
        imagesView = root.findViewById(R.id.images_view);
        firstTabContent = root.findViewById(R.id.first_tab_content);
        secondTabContent = root.findViewById(R.id.second_tab_content);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExerciseHeaderBinding bind(View view) {
        return new ExerciseHeaderBinding(view);
    }
}
