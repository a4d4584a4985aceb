/*
 * Inflates layout workout into a LinearLayout root and keeps its list, refresh, state, button and
 * container views, each found once in the constructor. Four nullable Integer variables are stored
 * alongside: color, idClub, showDetails and controlShowPercent. getColorInt and setColorInt read
 * and write controlShowPercent too, so those two names are one value. Nothing in this class pushes
 * these values into the views; callers read them back through the getters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/** Binding of workout: the workout list in its swipe-refresh with its empty, error and progress views, back and delete buttons, the container the no-content view goes into, and the theme colours. */
public final class WorkoutBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Two refresh layouts are looked up under different ids, swipe_refresh and
     * swipe_refresh_layout. findViewById returns null for an id the layout lacks, so if the layout
     * holds only one of them, the other field is null.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final View emptyView;
    public final View errorView;
    public final ImageView backButton;
    public final TextView deleteElement;
    public final FrameLayout fragmentContainerView;
    /** The floating "finish workout" button (WorkoutFragment's SwitchingClickListener 13). */
    public final View finishButton;
    /**
     * All four variables start as null, so a caller that unboxes one to int before its setter runs
     * gets a NullPointerException.
     */
    private Integer color;
    private Integer idClub;
    private Integer controlShowPercent;
    private Integer showDetails;

    private WorkoutBinding(View root) {
        this.root = (LinearLayout) root;
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        progressBar = root.findViewById(R.id.progress_bar);
        emptyView = root.findViewById(R.id.empty_view);
        errorView = root.findViewById(R.id.error_view);
        backButton = root.findViewById(R.id.back_button);
        deleteElement = root.findViewById(R.id.delete_element);
        fragmentContainerView = root.findViewById(R.id.fragment_container_view);
        finishButton = root.findViewById(R.id.finish_workout);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getIdClub() {
        return idClub;
    }

    public void setIdClub(Integer idClub) {
        this.idClub = idClub;
    }

    /** The list's theme colour: the one variable WorkoutFragment sets as controlShowPercent and reads as colorInt. */
    public Integer getColorInt() {
        return controlShowPercent;
    }

    /**
     * Writes the same field as setControlShowPercent. After setColorInt(5), getControlShowPercent
     * also returns 5, and whichever setter runs last wins.
     */
    public void setColorInt(Integer colorInt) {
        this.controlShowPercent = colorInt;
    }

    public Integer getControlShowPercent() {
        return controlShowPercent;
    }

    public void setControlShowPercent(Integer controlShowPercent) {
        this.controlShowPercent = controlShowPercent;
    }

    public Integer getShowDetails() {
        return showDetails;
    }

    public void setShowDetails(Integer showDetails) {
        this.showDetails = showDetails;
    }

    public static WorkoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, inflate returns parent, so the cast and the lookups use parent.
     */
    public static WorkoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WorkoutBinding(inflater.inflate(R.layout.workout, parent, attachToParent));
    }
}
