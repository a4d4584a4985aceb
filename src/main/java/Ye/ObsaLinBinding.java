/*
 * Wraps one inflated fragment_obsa_lin view. The constructor casts its root to LinearLayout and
 * looks up the recycler view once, and inflate is the only way to build one. The colour is only
 * held here and is null until a caller sets it.
 */
package Ye;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of fragment_obsa_lin: the list of templates, with the theme colour. */
public final class ObsaLinBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerViewObsaLin;
    private Integer mainColor;

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException.
     */
    private ObsaLinBinding(View root) {
        this.root = (LinearLayout) root;
        recyclerViewObsaLin = root.findViewById(R.id.recycler_view_obsa_lin);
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

    public static ObsaLinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ObsaLinBinding(inflater.inflate(R.layout.fragment_obsa_lin, parent, attachToParent));
    }
}
