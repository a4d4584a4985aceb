package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout weighing_history (WeigingHistoryFragment): the weighing list and loading
 * image; mainColor holds the centre's main colour.
 */
public class WeighingHistoryBinding extends ViewDataBinding {
    public final RecyclerView weightRecycler;
    public final ImageView imgLoading;
    public int mainColor;

    public WeighingHistoryBinding(View root) {
        super(0, root, null);
        weightRecycler = root.findViewById(R.id.weight_recycler);
        imgLoading = root.findViewById(R.id.img_loading);
        setRootTag(root);
    }

    public static WeighingHistoryBinding inflate(LayoutInflater inflater) {
        return new WeighingHistoryBinding(inflater.inflate(R.layout.weighing_history, null, false));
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
