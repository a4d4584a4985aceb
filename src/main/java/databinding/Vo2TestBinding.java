package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout vo2_test (VO2TestFragment): the list of the test's features; vm holds the
 * header view mode.
 */
public class Vo2TestBinding extends ViewDataBinding {
    public final RecyclerView mainFeatureList;
    public final View pbLoading;
    public Object vm;

    public Vo2TestBinding(View root) {
        super(0, root, null);
        mainFeatureList = root.findViewById(R.id.main_feature_list);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    public static Vo2TestBinding inflate(LayoutInflater inflater) {
        return new Vo2TestBinding(inflater.inflate(R.layout.vo2_test, null, false));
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
