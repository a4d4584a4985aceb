package app.shop.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Binding of the shop header's results row (header_shop_filters, view results_header): the row and
 * its image block, which the header hides while searching and shows again when filters clear.
 */
public final class ResultsHeaderBinding implements ViewBinding {
    public final View root;
    public final View imageResultsLayout;

    private ResultsHeaderBinding(View root) {
        this.root = root;
        this.imageResultsLayout = root.findViewById(R.id.image_results_layout);
    }

    public static ResultsHeaderBinding bind(View view) {
        return new ResultsHeaderBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
