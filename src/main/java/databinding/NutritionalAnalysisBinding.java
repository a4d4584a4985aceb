/*
 * Data binding for nutritional_analysis with two views found by id and two held variables,
 * mainColor and settingsData. executeBindings and invalidateAll do nothing and hasPendingBindings
 * always returns false, so nothing here applies either variable to a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout nutritional_analysis (NutritionalAnalysisFragment): the item list;
 * settingsData holds the centre's settings.
 */
public class NutritionalAnalysisBinding extends ViewDataBinding {
    public final RecyclerView rvItems;
    /**
     * Typed as View, so ProgressBar methods need a cast by the caller.
     */
    public final View pbLoading;
    public int mainColor;
    public Object settingsData;

    public NutritionalAnalysisBinding(View root) {
        // Passes 0 and a null binding component to ViewDataBinding; setRootTag runs only after
        // both view lookups.
        super(0, root, null);
        rvItems = root.findViewById(R.id.rv_items);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    public static NutritionalAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NutritionalAnalysisBinding(inflater.inflate(R.layout.nutritional_analysis, parent, attachToParent));
    }

    // No layout expressions: the variables are only held.
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
