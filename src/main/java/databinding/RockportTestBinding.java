/*
 * Inflates layout rockport_test and keeps its list and loading view. settingsData is a plain field
 * that no view reads, so assigning it changes nothing on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;

/**
 * Data binding of layout rockport_test (RockportTestFragment): the item list; settingsData holds
 * the centre's settings.
 */
public class RockportTestBinding extends ViewDataBinding {
    public final RecyclerView rvItems;
    public final View pbLoading;
    public Object settingsData;

    /**
     * Both views are found by id under root, and setRootTag then links root to this binding.
     */
    public RockportTestBinding(View root) {
        super(0, root, null);
        rvItems = root.findViewById(R.id.rv_items);
        pbLoading = root.findViewById(R.id.pb_loading);
        setRootTag(root);
    }

    /**
     * With attachToParent true, LayoutInflater returns parent instead of the new root, so the
     * views are looked up in parent and parent becomes the binding's root.
     */
    public static RockportTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RockportTestBinding(inflater.inflate(R.layout.rockport_test, parent, attachToParent));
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
