package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout blood_pressure_test (BloodPressureTestFragment): the list of the test's
 * features; vm holds the header view mode.
 */
public class BloodPressureTestBinding extends ViewDataBinding {
    public final RecyclerView mainFeatureList;
    public final View pbLoading;
    public Object vm;

    public BloodPressureTestBinding(View root) {
        super(0, root, null);
        mainFeatureList = root.findViewById(R.id.main_feature_list);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    public static BloodPressureTestBinding inflate(LayoutInflater inflater) {
        return new BloodPressureTestBinding(inflater.inflate(R.layout.blood_pressure_test, null, false));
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
