/*
 * Gives typed access to the views of two header layouts that share the same view ids, so one class
 * serves both. The static inflate methods pick the layout and record which one it was in variant.
 * The views are looked up once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * View binding of two header rows with the same views (toolbar, title, goal image, objective):
 * header_exercise_list (variant 0, inflate) and header_routine_session (variant 1, inflateSession).
 */
public final class HeaderBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final ToolbarComponent toolbar;
    public final TextView title;
    public final AppCompatImageView imageTraining;
    public final TextView objective;

    private HeaderBinding(View root, int variant) {
        this.variant = variant;
        // The cast needs both layouts to have a LinearLayout root; any other root type throws
        // ClassCastException here.
        this.root = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        title = root.findViewById(R.id.title);
        imageTraining = root.findViewById(R.id.image_training);
        objective = root.findViewById(R.id.objective);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and the caller adds the row
        // to a container itself.
        return new HeaderBinding(inflater.inflate(R.layout.header_exercise_list, parent, false), 0);
    }

    public static HeaderBinding inflateSession(LayoutInflater inflater, ViewGroup parent) {
        return new HeaderBinding(inflater.inflate(R.layout.header_routine_session, parent, false), 1);
    }
}
