package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout cooper_test (CooperTestFragment): the list of the test's features; vm
 * holds the header view mode.
 */
public class CooperTestBinding extends ViewDataBinding {
    public final RecyclerView mainFeatureList;
    public final View pbLoading;
    public Object vm;

    public CooperTestBinding(View root) {
        super(0, root, null);
        mainFeatureList = root.findViewById(R.id.main_feature_list);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    public static CooperTestBinding inflate(LayoutInflater inflater) {
        return new CooperTestBinding(inflater.inflate(R.layout.cooper_test, null, false));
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
