package loginbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.login.R;

/**
 * Binding of layout fragment_steps_date_birthday (the birthdate step of the sign-up): progress,
 * header, the date field and its input layout, next and back, and the two variables the fragment
 * fills from the custom app's selected profile items.
 */
public final class ProfileBinding implements ViewBinding {
    private final View rootView;
    public final CustomProgressBar progress;
    public final Header header;
    public final TextView date;
    public final TextInputLayout layout;
    public final CustomButton next;
    public final CustomButton back;
    public Integer selectedPosition;
    public Integer selectedIndex;

    private ProfileBinding(View rootView) {
        this.rootView = rootView;
        this.progress = rootView.findViewById(R.id.progress);
        this.header = new Header(rootView.findViewById(R.id.header_double_text));
        this.date = rootView.findViewById(R.id.date);
        this.layout = rootView.findViewById(R.id.input_layout_birthday);
        this.next = rootView.findViewById(R.id.next);
        this.back = rootView.findViewById(R.id.back);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ProfileBinding(inflater.inflate(R.layout.fragment_steps_date_birthday, parent, attachToParent));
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
}
