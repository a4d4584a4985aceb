/*
 * Wraps an inflated add_or_replace_activity_detail view. The private constructor looks up each
 * view once by id and stores it in a final field, and the serie-parameter block gets its own
 * binding from LayoutSerieParametersBinding.bind. The constructor is reached only through the two
 * inflate methods. activityColor and sportLogo are plain holders, set and read through their
 * accessors, and no view here uses them.
 */
package bindings;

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

/** Binding of add_or_replace_activity_detail: the activity log detail (toolbar, image, name, tabs, machine row, comment, serie parameters and the action and add/replace buttons), with the activity colour and sport logo. */
public final class AddOrReplaceActivityDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent toolbar;
    public final ImageView ivExerciseDetail;
    public final TextView tvExerciseName;
    public final TabLayout tabLayout;
    public final LinearLayout layoutMachine;
    public final TextView tvMachineName;
    public final ImageView ivMachineType;
    public final EditText etComment;
    public final Button btnDetailAction;
    public final LinearLayout layoutButtonAddOrReplace;
    public final LayoutSerieParametersBinding layoutSerieParameters;
    public final View contentView;
    public final View loadingView;
    public final View savingIndicator;
    public final View savedIndicator;
    /**
     * Boxed, so it reads null until setActivityColor is called.
     */
    private Integer activityColor;
    private Object sportLogo;

    private AddOrReplaceActivityDetailBinding(View root) {
        // The root must be a LinearLayout or this cast throws ClassCastException. Each
        // findViewById searches the whole tree under the root and returns null for an id it does
        // not find, so a missing id leaves that field null instead of failing here.
        this.root = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        ivExerciseDetail = root.findViewById(R.id.iv_exercise_detail);
        tvExerciseName = root.findViewById(R.id.tv_exercise_name);
        tabLayout = root.findViewById(R.id.tab_layout);
        layoutMachine = root.findViewById(R.id.layout_machine);
        tvMachineName = root.findViewById(R.id.tv_machine_name);
        ivMachineType = root.findViewById(R.id.iv_machine_type);
        etComment = root.findViewById(R.id.et_comment);
        btnDetailAction = root.findViewById(R.id.btn_detail_action);
        layoutButtonAddOrReplace = root.findViewById(R.id.layout_button_add_or_replace);
        layoutSerieParameters = LayoutSerieParametersBinding.bind(root.findViewById(R.id.layout_serie_parameters));
        contentView = root.findViewById(R.id.content_view);
        loadingView = root.findViewById(R.id.loading_view);
        savingIndicator = root.findViewById(R.id.saving_indicator);
        savedIndicator = root.findViewById(R.id.saved_indicator);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getActivityColor() {
        return activityColor;
    }

    public void setActivityColor(Integer activityColor) {
        this.activityColor = activityColor;
    }

    public Object getSportLogo() {
        return sportLogo;
    }

    public void setSportLogo(Object sportLogo) {
        this.sportLogo = sportLogo;
    }

    public static AddOrReplaceActivityDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the new root stays detached and the XML
        // layout params of the root are not applied.
        return inflate(inflater, null, false);
    }

    public static AddOrReplaceActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is not null, LayoutInflater.inflate returns
        // parent rather than the inflated root. The binding is then built on parent, which must be
        // a LinearLayout, and every lookup searches all of parent.
        return new AddOrReplaceActivityDetailBinding(inflater.inflate(R.layout.add_or_replace_activity_detail, parent, attachToParent));
    }
}
