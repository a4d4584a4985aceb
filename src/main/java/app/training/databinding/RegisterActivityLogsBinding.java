/*
 * Inflates register_activity_logs and resolves its recycler, confirm button, loading view and
 * content view in the private constructor, so callers must go through inflate. mainColor and
 * secondaryColor are only stored here; nothing in this class applies them to a view.
 */
package app.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of register_activity_logs: the activity list in its content view, its loading view and its confirm button, with the two theme colours. */
public final class RegisterActivityLogsBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recycler;
    public final Button confirm;
    public final View loadingView;
    public final View contentView;
    private Integer mainColor;
    private Integer secondaryColor;

    private RegisterActivityLogsBinding(View root) {
        // Casting requires a LinearLayout root; any other root class fails here with
        // ClassCastException.
        this.root = (LinearLayout) root;
        recycler = root.findViewById(R.id.recycler);
        confirm = root.findViewById(R.id.confirm);
        loadingView = root.findViewById(R.id.loading_view);
        contentView = root.findViewById(R.id.content_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getMainColor() {
        return mainColor;
    }

    public void setMainColor(Integer mainColor) {
        this.mainColor = mainColor;
    }

    public Integer getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(Integer secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public static RegisterActivityLogsBinding inflate(LayoutInflater inflater) {
        // A null parent with false attaches nothing, so the caller adds getRoot() to its own
        // container.
        return inflate(inflater, null, false);
    }

    public static RegisterActivityLogsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the inflater hands back parent rather than the inflated
        // layout, so the cast and the lookups run on parent.
        return new RegisterActivityLogsBinding(inflater.inflate(R.layout.register_activity_logs, parent, attachToParent));
    }
}
