/*
 * Wraps the inflated microfit layout and looks up its list and loading view once, in the
 * constructor. hasPendingBindings is always false and invalidateAll is empty, so the two public
 * variables never reach a view through binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout fragment_microfit (MicrofitFragment): the result list;
 * healthTestSuccessResponseResult holds the test's result.
 */
public class FragmentMicrofitBinding extends ViewDataBinding {
    public final RecyclerView rvMicrofitList;
    public final View pbLoading;
    /**
     * Written directly by callers; with no setter, a change schedules no rebind.
     */
    public int mainColor;
    public Object healthTestSuccessResponseResult;

    public FragmentMicrofitBinding(View root) {
        super(0, root, null);
        rvMicrofitList = root.findViewById(R.id.rv_microfit_list);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    public static FragmentMicrofitBinding inflate(LayoutInflater inflater) {
        // No parent is given, so nothing is attached during inflation.
        return new FragmentMicrofitBinding(inflater.inflate(R.layout.fragment_microfit, null, false));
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
