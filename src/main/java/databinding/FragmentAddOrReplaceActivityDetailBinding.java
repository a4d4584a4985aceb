/*
 * Wraps the fragment_add_or_replace_activity_detail layout: inflate builds it, and the private
 * constructor looks up each view below the root by id and wraps the included serie view in a
 * LayoutSerieBinding. The two theme colours are plain holders whose setters store the value and
 * touch no view, so the caller must apply them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

/** Binding of fragment_add_or_replace_activity_detail: the activity detail to add or replace (toolbar, image, name, description, tabs, add/replace panels, hint, current serie and the add/replace button), with the two theme colours. */
public final class FragmentAddOrReplaceActivityDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent toolbar;
    public final ImageView ivExerciseDetail;
    public final TextView tvName;
    public final TextView tvDescription;
    public final TabLayout tabLayout;
    public final LinearLayout layoutAdd;
    public final LinearLayout layoutReplace;
    public final LinearLayout layoutCurrentSerie;
    public final LinearLayout layoutHint;
    public final LinearLayout layoutButtonAddOrReplace;
    public final Button btnAddOrReplace;
    public final LayoutSerieBinding layoutSerie;
    public final View firstTabContent;
    public final View secondTabContent;
    /**
     * These fields are boxed so that null means not yet set, and both start null.
     */
    private Integer primaryColor;
    private Integer secondaryColor;

    /**
     * findViewById searches the root and its descendants and returns null for an id the layout
     * lacks, so a missing view leaves its field null instead of failing here.
     */
    private FragmentAddOrReplaceActivityDetailBinding(View root) {
        this.root = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        ivExerciseDetail = root.findViewById(R.id.iv_exercise_detail);
        tvName = root.findViewById(R.id.tv_name);
        tvDescription = root.findViewById(R.id.tv_description);
        tabLayout = root.findViewById(R.id.tab_layout);
        layoutAdd = root.findViewById(R.id.layout_add);
        layoutReplace = root.findViewById(R.id.layout_replace);
        layoutCurrentSerie = root.findViewById(R.id.layout_current_serie);
        layoutHint = root.findViewById(R.id.layout_hint);
        layoutButtonAddOrReplace = root.findViewById(R.id.layout_button_add_or_replace);
        btnAddOrReplace = root.findViewById(R.id.btn_add_or_replace);
        // The include is reached through its own id and handed to LayoutSerieBinding, so its inner
        // views are reached through layoutSerie rather than as fields of this class.
        layoutSerie = LayoutSerieBinding.bind(root.findViewById(R.id.layout_serie));
        firstTabContent = root.findViewById(R.id.first_tab_content);
        secondTabContent = root.findViewById(R.id.second_tab_content);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
    }

    public Integer getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(Integer secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public static FragmentAddOrReplaceActivityDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned view is the layout's own
        // root.
        return inflate(inflater, null, false);
    }

    public static FragmentAddOrReplaceActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater; when it is false, the inflated root is
        // what the constructor receives and casts to LinearLayout.
        return new FragmentAddOrReplaceActivityDetailBinding(inflater.inflate(R.layout.fragment_add_or_replace_activity_detail, parent, attachToParent));
    }
}
