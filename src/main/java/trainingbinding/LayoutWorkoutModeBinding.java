package trainingbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.zalnerix.R;

/** Binding of layout_workout_mode (included as "mode" in fragment_workout_details): the cancel and validate cards (btn_cancel_exercise / btn_validate_exercise, the ids the screen's click listener tells apart) and the mode edit icon. */
public final class LayoutWorkoutModeBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialCardView modeCard;
    public final MaterialCardView maxLoadCard;
    public final ImageView modeEdit;

    private LayoutWorkoutModeBinding(View root) {
        this.root = (LinearLayout) root;
        modeCard = root.findViewById(R.id.btn_cancel_exercise);
        maxLoadCard = root.findViewById(R.id.btn_validate_exercise);
        modeEdit = root.findViewById(R.id.mode_edit);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutWorkoutModeBinding bind(View view) {
        return new LayoutWorkoutModeBinding(view);
    }
}
