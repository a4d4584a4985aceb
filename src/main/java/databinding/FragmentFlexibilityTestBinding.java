/*
 * Wraps the inflated flexibility test layout and looks up the result list and loading view once,
 * in its constructor. hasPendingBindings always answers false and invalidateAll does nothing, so
 * the data binding cycle never changes a view here and the result field is only stored.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout fragment_flexibility_test (FlexibilityTestFragment): the result list;
 * healthTestSuccessResponseResult holds the test's result.
 */
public class FragmentFlexibilityTestBinding extends ViewDataBinding {
    public final RecyclerView rvFlexibilityList;
    public final View pbLoading;
    /**
     * Callers assign this directly; there is no setter, and changing it triggers no rebind.
     */
    public Object healthTestSuccessResponseResult;

    public FragmentFlexibilityTestBinding(View root) {
        super(0, root, null);
        rvFlexibilityList = root.findViewById(R.id.rv_flexibility_list);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    public static FragmentFlexibilityTestBinding inflate(LayoutInflater inflater) {
        return new FragmentFlexibilityTestBinding(inflater.inflate(R.layout.fragment_flexibility_test, null, false));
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
