/*
 * Wraps one inflated session_list view, holding its root and four child views that the private
 * constructor looks up by id once; only inflate calls that constructor. The two colours are plain
 * fields that change nothing on the views here, and each is null until a caller sets it.
 */
package Ye;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of session_list: the session list, its progress bar and the error box with its reload button, with the two theme colours. */
public final class SessionListBinding implements ViewBinding {
    public final LinearLayout root;
    public final ProgressBar progress;
    public final LinearLayout containerError;
    public final RecyclerView listSessions;
    public final Button btnReload;
    private Integer mainColor;
    private Integer accentColor;

    /**
     * Each lookup runs once. A missing id leaves its field null, and a root that is not a
     * LinearLayout makes the cast throw ClassCastException.
     */
    private SessionListBinding(View root) {
        this.root = (LinearLayout) root;
        progress = root.findViewById(R.id.progress);
        containerError = root.findViewById(R.id.container_error);
        listSessions = root.findViewById(R.id.list_sessions);
        btnReload = root.findViewById(R.id.btn_reload);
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

    public Integer getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(Integer accentColor) {
        this.accentColor = accentColor;
    }

    /** The layout binds no expressions, so there is nothing to re-evaluate. */
    public void invalidateAll() {
    }

    /**
     * With attachToParent false, the parent only supplies layout parameters for the inflated root.
     */
    public static SessionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SessionListBinding(inflater.inflate(R.layout.session_list, parent, attachToParent));
    }
}
