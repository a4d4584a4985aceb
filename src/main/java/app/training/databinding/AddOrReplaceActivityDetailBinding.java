package app.training.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout add_or_replace_activity_detail (AddOrReplaceActivityDetailFragment /
 * AddOrReplaceSportDetailFragment): the content of the two tabs.
 */
public final class AddOrReplaceActivityDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View firstTabContent;
    public final View secondTabContent;

    public AddOrReplaceActivityDetailBinding(View root) {
        rootView = (LinearLayout) root;
        firstTabContent = root.findViewById(R.id.first_tab_content);
        secondTabContent = root.findViewById(R.id.second_tab_content);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddOrReplaceActivityDetailBinding bind(View view) {
        return new AddOrReplaceActivityDetailBinding(view);
    }
}
