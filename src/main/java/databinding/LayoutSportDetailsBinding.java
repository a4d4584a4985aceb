package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of layout_sport_details (included as sportDetailsContainer): the series header and its title, and the root the serie detail is added to. */
public final class LayoutSportDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final View sDHeaderTitleSeries;
    public final TextView sDHeaderTitle;

    private LayoutSportDetailsBinding(View root) {
        this.root = (LinearLayout) root;
        sDHeaderTitleSeries = root.findViewById(R.id.sDHeaderTitleSeries);
        sDHeaderTitle = root.findViewById(R.id.sDHeaderTitle);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutSportDetailsBinding bind(View view) {
        return new LayoutSportDetailsBinding(view);
    }
}
