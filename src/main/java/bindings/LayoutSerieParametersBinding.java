package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of layout_serie_parameters (included as layoutSerieParameters): the serie title, the add-serie button and the root the serie parameters are added to. */
public final class LayoutSerieParametersBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvSerieTitle;
    public final Button btnAddSerie;

    private LayoutSerieParametersBinding(View root) {
        this.root = (LinearLayout) root;
        tvSerieTitle = root.findViewById(R.id.tv_serie_title);
        btnAddSerie = root.findViewById(R.id.btn_add_serie);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutSerieParametersBinding bind(View view) {
        return new LayoutSerieParametersBinding(view);
    }
}
