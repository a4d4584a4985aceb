/*
 * Wraps the inflated measurements layout and finds the list and loading view once, in the
 * constructor. No binding is ever pending and a rebind applies nothing, so both public variables
 * are plain holders.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout fragment_measurements (MeasurementsFragment): the result list;
 * healthTestSuccessResponseResult holds the test's result.
 */
public class FragmentMeasurementsBinding extends ViewDataBinding {
    public final RecyclerView rvMeasurementsList;
    public final View pbLoading;
    /**
     * These are plain public fields with no setters: assigning them triggers no rebind and changes
     * no view on its own.
     */
    public int mainColor;
    public Object healthTestSuccessResponseResult;

    public FragmentMeasurementsBinding(View root) {
        super(0, root, null);
        rvMeasurementsList = root.findViewById(R.id.rv_measurements_list);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    public static FragmentMeasurementsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the view stands alone until it is added.
        return new FragmentMeasurementsBinding(inflater.inflate(R.layout.fragment_measurements, null, false));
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
