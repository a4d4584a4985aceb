/*
 * Inflates the sport add-or-replace detail layout and keeps typed references to its views,
 * including a nested binding for the included sport details block and the text field the user
 * types a comment in. The private constructor, reached only through inflate, looks up every view
 * once. The two untyped appearance values are only stored and returned. Callers reach the included
 * block's own views through sportDetailsContainer, not through this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

/** Binding of fragment_add_or_replace_sport_detail: the sport to add or replace (toolbar, image and its title, name, distance, tabs, summary title, sport details, the comment typed with it, the saving progress and the action button with its layout); dimension and colors come from the appearance settings. */
public final class FragmentAddOrReplaceSportDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent tbTranningAdd;
    public final ImageView ivExerciseDetail;
    public final ImageView detailsSportImg;
    public final TextView detailSportimgTitle;
    public final TextView detailsSportTitle;
    public final TextView detailDistanceTitle;
    public final TextView detailsSportDistance;
    public final TabLayout detailsViewtabs;
    public final TextView tvSummaryTitle;
    public final LinearLayout layoutButtonAddOrReplace;
    public final Button actionBtn;
    /**
     * Wraps the included sport details layout in its own binding, so its children are reached as
     * fields of sportDetailsContainer.
     */
    public final LayoutSportDetailsBinding sportDetailsContainer;
    public final View firstTabContent;
    public final View secondTabContent;
    public final EditText inputText;
    public final View progressView;
    private Object dimension;
    private Object colors;

    private FragmentAddOrReplaceSportDetailBinding(View root) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        this.root = (LinearLayout) root;
        tbTranningAdd = root.findViewById(R.id.tb_tranning_add);
        ivExerciseDetail = root.findViewById(R.id.iv_exercise_detail);
        detailsSportImg = root.findViewById(R.id.details_sport_img);
        detailSportimgTitle = root.findViewById(R.id.detail_sportimg_title);
        detailsSportTitle = root.findViewById(R.id.details_sport_title);
        detailDistanceTitle = root.findViewById(R.id.detail_distance_title);
        detailsSportDistance = root.findViewById(R.id.details_sport_distance);
        detailsViewtabs = root.findViewById(R.id.details_viewtabs);
        tvSummaryTitle = root.findViewById(R.id.tv_summary_title);
        layoutButtonAddOrReplace = root.findViewById(R.id.layout_button_add_or_replace);
        actionBtn = root.findViewById(R.id.action_btn);
        inputText = root.findViewById(R.id.input_text);
        progressView = root.findViewById(R.id.progress_view);
        // LayoutSportDetailsBinding.bind receives whatever findViewById returns, so the layout
        // must contain sport_details_container for the nested binding to have a view to wrap.
        sportDetailsContainer = LayoutSportDetailsBinding.bind(root.findViewById(R.id.sport_details_container));
        // The two tab content views are separate fields, so a caller can switch which one shows
        // without looking them up again.
        firstTabContent = root.findViewById(R.id.first_tab_content);
        secondTabContent = root.findViewById(R.id.second_tab_content);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Object getDimension() {
        return dimension;
    }

    public void setDimension(Object dimension) {
        this.dimension = dimension;
    }

    public Object getColors() {
        return colors;
    }

    public void setColors(Object colors) {
        this.colors = colors;
    }

    public static FragmentAddOrReplaceSportDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the returned root where
        // it needs it.
        return inflate(inflater, null, false);
    }

    public static FragmentAddOrReplaceSportDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentAddOrReplaceSportDetailBinding(inflater.inflate(R.layout.fragment_add_or_replace_sport_detail, parent, attachToParent));
    }
}
