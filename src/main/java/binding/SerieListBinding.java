package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout serie_list (SerieListHolder): the series title and the container its rows
 * are added to.
 */
public final class SerieListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvSerieTitle;
    public final LinearLayout lyContents;

    public SerieListBinding(View root) {
        rootView = (LinearLayout) root;
        tvSerieTitle = root.findViewById(R.id.tv_serie_title);
        lyContents = root.findViewById(R.id.ly_contents);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SerieListBinding bind(View view) {
        return new SerieListBinding(view);
    }
}
