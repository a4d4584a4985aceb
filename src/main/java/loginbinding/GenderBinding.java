package loginbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.login.R;

/**
 * Binding of layout fragment_steps_gender (the gender step of the sign-up): progress, header,
 * toolbar, the gender option, next and back, and the two variables the fragment fills from the
 * custom app's selected profile items (selectedPosition, which the gender option card shares, and
 * selectedIndex).
 */
public final class GenderBinding implements ViewBinding {
    private final View rootView;
    public final CustomProgressBar progress;
    public final Header header;
    public final Toolbar toolbar;
    public final Option option;
    public final CustomButton next;
    public final CustomButton back;
    public Integer selectedPosition;
    public Integer selectedIndex;

    private GenderBinding(View rootView) {
        this.rootView = rootView;
        this.progress = rootView.findViewById(R.id.progress);
        this.header = new Header(rootView.findViewById(R.id.header_double_text));
        this.toolbar = new Toolbar(rootView.findViewById(R.id.toolbarComponent));
        this.option = new Option(rootView.findViewById(R.id.card_gender_male));
        this.next = rootView.findViewById(R.id.next);
        this.back = rootView.findViewById(R.id.back);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static GenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GenderBinding(inflater.inflate(R.layout.fragment_steps_gender, parent, attachToParent));
    }

    /** The header component: its double-text binding (title and subtitle). */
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

    /** The toolbar component: its binding holding the back button. */
    public static final class Toolbar {
        public final ToolbarButtons toolbarBinding;

        Toolbar(View view) {
            this.toolbarBinding = new ToolbarButtons(view);
        }
    }

    public static final class ToolbarButtons {
        public final ImageView back;

        ToolbarButtons(View view) {
            this.back = view.findViewById(R.id.first_image);
        }
    }

    /** The gender option card: it is bound to the binding's selectedPosition variable; clicks on its root. */
    public final class Option {
        private final View root;

        Option(View root) {
            this.root = root;
        }

        public Integer getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(Integer value) {
            selectedPosition = value;
        }

        public void setOnClickListener(View.OnClickListener listener) {
            root.setOnClickListener(listener);
        }
    }
}
