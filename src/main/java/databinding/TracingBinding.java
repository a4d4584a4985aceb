package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout tracing (TracingFragment): the tracing list; mainColor holds the centre's
 * main colour.
 */
public class TracingBinding extends ViewDataBinding {
    public final RecyclerView tracingRecycler;
    public final View pbLoading;
    public int mainColor;

    public TracingBinding(View root) {
        super(0, root, null);
        tracingRecycler = root.findViewById(R.id.tracing_recycler);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    public static TracingBinding inflate(LayoutInflater inflater) {
        return new TracingBinding(inflater.inflate(R.layout.tracing, null, false));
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
