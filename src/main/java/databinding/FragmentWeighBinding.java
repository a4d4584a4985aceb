/*
 * Inflates the weigh layout and exposes its views through nested holder objects:
 * toolbar.toolbarBinding.buttonBack and the two texts of progressText.headerDoubleTextBinding.
 * Every holder searches the same root view, so the nesting groups fields without limiting where a
 * view is found, and each id must be unique in the whole layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * View binding of layout fragment_weigh (WeighFragment): the scale animation, the search progress
 * with its two texts, and the toolbar's back button; color is the dialogs' colour.
 */
public final class FragmentWeighBinding implements ViewBinding {
    public final LinearLayout root;
    public final View lottie;
    public final View progress;
    public final Toolbar toolbar;
    public final ProgressText progressText;
    /**
     * A public field with no setter; writing it changes no view on its own.
     */
    public int color;

    private FragmentWeighBinding(View view) {
        // The cast requires a LinearLayout at the layout's root.
        root = (LinearLayout) view;
        lottie = view.findViewById(R.id.weigh_lottie);
        progress = view.findViewById(R.id.weigh_progress);
        // The holders are built after the direct lookups, and each receives the root view, not a
        // sub-view.
        toolbar = new Toolbar(view);
        progressText = new ProgressText(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentWeighBinding inflate(LayoutInflater inflater) {
        return new FragmentWeighBinding(inflater.inflate(R.layout.fragment_weigh, null, false));
    }

    public static final class Toolbar {
        public final ToolbarButtons toolbarBinding;

        Toolbar(View view) {
            this.toolbarBinding = new ToolbarButtons(view);
        }
    }

    public static final class ToolbarButtons {
        public final ImageView buttonBack;

        ToolbarButtons(View view) {
            // Looked up from the layout's root, so the button need not sit inside any particular
            // toolbar view.
            this.buttonBack = view.findViewById(R.id.weigh_back_button);
        }
    }

    public static final class ProgressText {
        public final HeaderTexts headerDoubleTextBinding;

        ProgressText(View view) {
            this.headerDoubleTextBinding = new HeaderTexts(view);
        }
    }

    /** The search's text (btnBack) and subtext (btnOk). */
    public static final class HeaderTexts {
        public final TextView btnBack;
        public final TextView btnOk;

        HeaderTexts(View view) {
            this.btnBack = view.findViewById(R.id.weigh_progress_title);
            this.btnOk = view.findViewById(R.id.weigh_progress_subtitle);
        }
    }
}
