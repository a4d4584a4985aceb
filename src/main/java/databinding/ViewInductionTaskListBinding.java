/*
 * Builds the induction task list binding from a view. inflate inflates view_induction_task_list
 * and passes the result to bind, which calls the constructor, so an already inflated view can go
 * to bind directly. The constructor finds the toolbar include, list, progress and content
 * containers and the two buttons by id, and wraps the toolbar in its own binding. primaryColor and
 * secondaryColor are plain ints, 0 until set, and nothing here applies them to a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * The induction task list (layout view_induction_task_list): toolbar, task list, progress and the
 * accept / call buttons, with the brand colours the screen binds.
 */
public final class ViewInductionTaskListBinding implements ViewBinding {
    /**
     * The root is not cast, so a view of any type may be passed to bind.
     */
    public final View root;
    public final LayoutWizardToolbarBinding includedWizardToolbar;
    public final RecyclerView listTask;
    public final View layoutProgress;
    public final View layoutContent;
    public final View btnAccept;
    public final View btnCall;
    private int primaryColor;
    private int secondaryColor;

    private ViewInductionTaskListBinding(View root) {
        this.root = root;
        this.includedWizardToolbar = LayoutWizardToolbarBinding.bind(root.findViewById(R.id.included_wizard_toolbar));
        this.listTask = root.findViewById(R.id.list_task);
        this.layoutProgress = root.findViewById(R.id.layout_progress);
        this.layoutContent = root.findViewById(R.id.layout_content);
        this.btnAccept = root.findViewById(R.id.btn_accept);
        this.btnCall = root.findViewById(R.id.btn_call);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public static ViewInductionTaskListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewInductionTaskListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent, so bind receives parent and
        // searches it.
        return bind(inflater.inflate(R.layout.view_induction_task_list, parent, attachToParent));
    }

    public static ViewInductionTaskListBinding bind(View view) {
        return new ViewInductionTaskListBinding(view);
    }
}
