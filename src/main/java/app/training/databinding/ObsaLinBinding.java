/*
 * Inflates obsa_lin and finds its views once, in the private constructor, so inflate is the only
 * way to get one. The two colours are plain held values: the setters store them and tint nothing,
 * so whoever reads them must apply them.
 */
package app.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of obsa_lin: the exercise list of a session with its progress bar and confirm button, the loading view and the content it gives way to, and the two theme colours. */
public final class ObsaLinBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerObsaLinContent;
    public final ProgressBar progress;
    public final Button confirm;
    public final View loadingView;
    public final View contentView;
    private Integer mainColor;
    private Integer secondaryColor;

    private ObsaLinBinding(View root) {
        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        recyclerObsaLinContent = root.findViewById(R.id.recycler_obsa_lin_content);
        progress = root.findViewById(R.id.progress);
        confirm = root.findViewById(R.id.confirm);
        loadingView = root.findViewById(R.id.loading_view);
        contentView = root.findViewById(R.id.content_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getMainColor() {
        return mainColor;
    }

    public void setMainColor(Integer mainColor) {
        this.mainColor = mainColor;
    }

    public Integer getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(Integer secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public static ObsaLinBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the view is added to
        // a container.
        return inflate(inflater, null, false);
    }

    public static ObsaLinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent instead of the new view. The
        // parent must then be a LinearLayout, and the ids are searched across all of it.
        return new ObsaLinBinding(inflater.inflate(R.layout.obsa_lin, parent, attachToParent));
    }
}
