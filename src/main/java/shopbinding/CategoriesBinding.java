/*
 * Abstract holder of the filter dialog's four views. CategoriesBindingImpl looks them up by slot
 * and passes them in, and the constructor hands the root and binding component to N1.e_2 with 0 as
 * its first argument.
 */
package shopbinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Data binding of layout dialog_filter_in_category_shop (CategoryFilterFragment): toolbar,
 * category name, the list of its filters and the apply button.
 */
public abstract class CategoriesBinding extends N1.e_2 {
    /**
     * applyButton is the view that CategoriesBindingImpl recolours from its primary and secondary
     * colours.
     */
    public final CustomButton applyButton;
    public final RecyclerView categoryList;
    public final TextView categoryName;
    public final ToolbarComponent toolbar;

    public CategoriesBinding(Object bindingComponent, View root, CustomButton applyButton, RecyclerView categoryList,
            TextView categoryName, ToolbarComponent toolbar) {
        super(0, root, bindingComponent);
        this.applyButton = applyButton;
        this.categoryList = categoryList;
        this.categoryName = categoryName;
        this.toolbar = toolbar;
    }
}
