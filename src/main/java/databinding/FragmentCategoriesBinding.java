/*
 * Inflates the categories layout and holds its list and loading view. The private constructor
 * looks both up once, and the language string is kept for callers without being applied to a view
 * here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of fragment_categories: the shop category list and its loading view; data is the language the list is shown in. */
public final class FragmentCategoriesBinding implements ViewBinding {
    public final LinearLayout root;
    public final View ltvCategories;
    public final RecyclerView rvItems;
    /**
     * Starts null and changes only through setData; getData returns it as set.
     */
    private String data;

    private FragmentCategoriesBinding(View root) {
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        this.root = (LinearLayout) root;
        ltvCategories = root.findViewById(R.id.ltv_categories);
        rvItems = root.findViewById(R.id.rv_items);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static FragmentCategoriesBinding inflate(LayoutInflater inflater) {
        // Detached inflate: no parent is passed, so the returned root is the new layout's own top
        // view.
        return inflate(inflater, null, false);
    }

    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentCategoriesBinding(inflater.inflate(R.layout.fragment_categories, parent, attachToParent));
    }
}
