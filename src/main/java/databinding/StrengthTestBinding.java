package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout strength_test (StrengthTestFragment): the target chart list; mainColor
 * holds the centre's main colour.
 */
public class StrengthTestBinding extends ViewDataBinding {
    public final RecyclerView targetChart;
    public final View pbLoading;
    public int mainColor;

    public StrengthTestBinding(View root) {
        super(0, root, null);
        targetChart = root.findViewById(R.id.target_chart);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    public static StrengthTestBinding inflate(LayoutInflater inflater) {
        return new StrengthTestBinding(inflater.inflate(R.layout.strength_test, null, false));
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
