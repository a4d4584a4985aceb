package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout obsa_lin (the ObsaLin exercise fragments): the loading view and the
 * content it gives way to.
 */
public final class ObsaLinBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View loadingView;
    public final View contentView;

    public ObsaLinBinding(View root) {
        rootView = (LinearLayout) root;
        loadingView = root.findViewById(R.id.loading_view);
        contentView = root.findViewById(R.id.content_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ObsaLinBinding inflate(LayoutInflater inflater) {
        return new ObsaLinBinding(inflater.inflate(R.layout.obsa_lin, null, false));
    }
}
