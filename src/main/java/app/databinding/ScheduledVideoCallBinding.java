/*
 * Holds typed references to the booked video call screen's views, each found by id once when the
 * layout is inflated. The two included layouts get nested holder classes. Header wraps the header
 * include and exposes its label and name texts through HeaderDoubleText. Toolbar wraps the toolbar
 * include and exposes its back button through ToolbarButtons. tintColor is a plain mutable field
 * that whoever binds the screen sets.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * Binding of layout fragment_scheduled_video_call (the booked video call): its views, the two
 * included layouts (header, toolbar) and the tintColor variable.
 */
public final class ScheduledVideoCallBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout descriptionContainer;
    public final TextView descriptionView;
    public final TextView dateView;
    public final TextView timeZoneView;
    public final TextView staffView;
    public final TextView staffLabelView;
    public final TextView staffNameView;
    public final TextView durationView;
    public final TextView reminderView;
    public final Button actionButton;
    public final FrameLayout loadingView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Header headerLayout;
    public final Toolbar toolbarLayout;
    /**
     * It is 0 until set, and the binding itself never applies it to any view.
     */
    public int tintColor;

    private ScheduledVideoCallBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.descriptionContainer = rootView.findViewById(R.id.description_container);
        this.descriptionView = rootView.findViewById(R.id.description_view);
        this.dateView = rootView.findViewById(R.id.date_view);
        this.timeZoneView = rootView.findViewById(R.id.time_zone_view);
        this.staffView = rootView.findViewById(R.id.staff_view);
        this.staffLabelView = rootView.findViewById(R.id.staff_label_view);
        this.staffNameView = rootView.findViewById(R.id.staff_name_view);
        this.durationView = rootView.findViewById(R.id.duration_view);
        this.reminderView = rootView.findViewById(R.id.reminder_view);
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        // The include's root view is passed on and the nested holders search inside it, so
        // label_view and name_view resolve within the header include rather than across the whole
        // screen.
        this.headerLayout = new Header(rootView.findViewById(R.id.header_layout));
        this.toolbarLayout = new Toolbar(rootView.findViewById(R.id.toolbar_layout));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScheduledVideoCallBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the root's layout_ attributes are not turned
        // into layout params, and the caller must attach the root. The cast requires the layout's
        // root to be a LinearLayout.
        return new ScheduledVideoCallBinding((LinearLayout) inflater.inflate(R.layout.fragment_scheduled_video_call, null, false));
    }

    /** The included header: its double-text binding (label and name). */
    public static final class Header {
        public final HeaderDoubleText headerDoubleTextBinding;

        Header(View view) {
            this.headerDoubleTextBinding = new HeaderDoubleText(view);
        }
    }

    public static final class HeaderDoubleText {
        public final TextView labelView;
        public final TextView nameView;

        HeaderDoubleText(View view) {
            this.labelView = view.findViewById(R.id.label_view);
            this.nameView = view.findViewById(R.id.name_view);
        }
    }

    /** The included toolbar: its binding holding the back button. */
    public static final class Toolbar {
        public final ToolbarButtons toolbarBinding;

        Toolbar(View view) {
            this.toolbarBinding = new ToolbarButtons(view);
        }
    }

    public static final class ToolbarButtons {
        public final ImageView backButton;

        ToolbarButtons(View view) {
            // findViewById returns null when the included toolbar has no back_button, and the
            // field then stays null.
            this.backButton = view.findViewById(R.id.back_button);
        }
    }
}
