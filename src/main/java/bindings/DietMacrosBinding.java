package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * View binding of layout diet_macros (included in fragment_diet): the day's kcals against the goal
 * with a progress bar, and the protein, hydrates and fat shares; tabIndex is the diet tab shown.
 */
public final class DietMacrosBinding implements ViewBinding {
    public final View root;
    public final TextView kcalsText;
    public final TextView kcalsGoalText;
    public final ProgressBar progress;
    public final TextView proteinText;
    public final TextView hydratesText;
    public final TextView fatText;
    public int tabIndex;

    public DietMacrosBinding(View view) {
        root = view;
        kcalsText = view.findViewById(R.id.macros_kcals);
        kcalsGoalText = view.findViewById(R.id.macros_kcals_goal);
        progress = view.findViewById(R.id.macros_progress);
        proteinText = view.findViewById(R.id.macros_protein);
        hydratesText = view.findViewById(R.id.macros_hydrates);
        fatText = view.findViewById(R.id.macros_fat);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
