/*
 * Keeps the header row's state for the objective filter: the search field, the map from objective
 * ids to names, the selected id, and the collaborators needed to open the selector dialog and
 * reach the fragment. The public constructor runs its null checks inside a static helper used as
 * an argument, because the chained constructor call must come first.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;


import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import app.binding.FragmentSingleSelectorBinding;
import app.binding.ScreenBinding;
import androidx.fragment.app.FragmentManager;

public final class ObsaLinHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public Timer timer;
    public final ObsaLinListener delegate;
    public final Map objectives;
    public final FragmentManager fragmentManager;
    public final ScreenBinding binding;
    public final int containerId;
    public final TextInputEditText searchInput;
    public int selectedObjectiveId;

    public ObsaLinHeaderViewHolder(ObsaLinListener delegate, HashMap objectives, FragmentManager childFragmentManager, ScreenBinding binding, int containerId) {
        this(delegate, objectives, childFragmentManager, binding, containerId, layoutOf(delegate, childFragmentManager, binding));
    }

    /**
     * Returns the binding root as a LinearLayout. Both switch branches cast the same way, and a
     * root of any other type throws ClassCastException.
     */
    private static LinearLayout layoutOf(ObsaLinListener delegate, FragmentManager childFragmentManager, ScreenBinding binding) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        int variant = binding.variant;
        ViewGroup group = binding.rootView;
        LinearLayout layout;
        switch (variant) {
            case 5:
                layout = (LinearLayout) group;
                break;
            default:
                layout = (LinearLayout) group;
                break;
        }
        return layout;
    }

    private ObsaLinHeaderViewHolder(ObsaLinListener delegate, HashMap objectives, FragmentManager childFragmentManager, ScreenBinding binding, int containerId, LinearLayout layout) {
        super(layout);
        this.delegate = delegate;
        this.objectives = objectives;
        this.fragmentManager = childFragmentManager;
        this.binding = binding;
        this.containerId = containerId;

        // The search field is taken from the selector binding's toolbar field, and the cast fails
        // if that view is not a TextInputEditText.
        TextInputEditText text = (TextInputEditText) ((FragmentSingleSelectorBinding) binding.secondChild).toolbar;
        Intrinsics.checkNotNullExpressionValue(text, "etObsaLin");
        this.searchInput = text;

        // -1 means no objective is selected, the same value ObjectiveSelectedListener sets for the
        // first list entry.
        this.selectedObjectiveId = -1;
    }
}
