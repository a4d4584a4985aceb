package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of layout_serie (included as layoutSerie): the serie header and title, and the root the serie detail is added to. */
public final class LayoutSerieBinding implements ViewBinding {
    public final LinearLayout root;
    public final View headerView;
    public final TextView tvTitle;

    private LayoutSerieBinding(View root) {
        this.root = (LinearLayout) root;
        headerView = root.findViewById(R.id.header_view);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutSerieBinding bind(View view) {
        return new LayoutSerieBinding(view);
    }
}
