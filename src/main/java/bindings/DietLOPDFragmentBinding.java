/*
 * Binds fragment_diet_lopd in the private constructor that inflate calls, storing the consent
 * text, both buttons and the progress bar found by id. The toolbar and header are reached through
 * small nested holders. Toolbar wraps ToolbarButtons, which finds the close button anywhere in the
 * screen's tree. Header wraps HeaderTexts, which finds the title and subtitle only inside the
 * lopd_header view. A caller therefore reaches the close button as
 * toolbar.toolbarBinding.closeButton and the title as header1.headerDoubleTextBinding.title.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * View binding of layout fragment_diet_lopd (DietLOPDFragment): the diet's consent text with its
 * terms link, the accept (buttonOne) and decline (buttonTwo) buttons, the close button and the
 * progress; tabIndex and defaultTab are the centre's primary and secondary colours.
 */
public final class DietLOPDFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final Header header1;
    public final TextView lopdText;
    public final Button buttonOne;
    public final Button buttonTwo;
    public final ProgressBar progressBar;
    /**
     * Both ints start at 0 and change only when callers assign them; no view here reads them.
     */
    public int tabIndex;
    public int defaultTab;

    private DietLOPDFragmentBinding(View view) {
        root = (LinearLayout) view;
        // Toolbar gets the whole root rather than a toolbar subview, so the close-button lookup
        // covers the entire layout.
        toolbar = new Toolbar(view);
        // lopd_header must exist: if findViewById returns null, HeaderTexts calls findViewById on
        // null and construction fails with NullPointerException.
        header1 = new Header(view.findViewById(R.id.lopd_header));
        lopdText = view.findViewById(R.id.lopd_text);
        buttonOne = view.findViewById(R.id.lopd_button_one);
        buttonTwo = view.findViewById(R.id.lopd_button_two);
        progressBar = view.findViewById(R.id.lopd_progress);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DietLOPDFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is not null, inflate returns parent, so parent
        // becomes root and must be a LinearLayout.
        return new DietLOPDFragmentBinding(inflater.inflate(R.layout.fragment_diet_lopd, parent, attachToParent));
    }

    public static final class Header {
        public final HeaderTexts headerDoubleTextBinding;

        Header(View view) {
            this.headerDoubleTextBinding = new HeaderTexts(view);
        }
    }

    public static final class HeaderTexts {
        public final TextView title;
        public final TextView subtitle;

        HeaderTexts(View view) {
            this.title = view.findViewById(R.id.header_title_double_text);
            this.subtitle = view.findViewById(R.id.header_subtitle_double_text);
        }
    }

    /** The close button of the screen's toolbar. */
    public static final class Toolbar {
        public final ToolbarButtons toolbarBinding;

        Toolbar(View view) {
            this.toolbarBinding = new ToolbarButtons(view);
        }
    }

    public static final class ToolbarButtons {
        public final ImageView closeButton;

        ToolbarButtons(View view) {
            this.closeButton = view.findViewById(R.id.lopd_close_button);
        }
    }
}
