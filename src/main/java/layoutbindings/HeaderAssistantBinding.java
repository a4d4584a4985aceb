/*
 * Looks up the header_assistant views by id, either in an existing root view or in a freshly
 * inflated one. Each field is found once, in the constructor, and kept from then on.
 */
package layoutbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout header_assistant (HeaderAssistant): the side buttons, the profile picture
 * or its default icon, and the wallet button.
 */
public final class HeaderAssistantBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView leftButton;
    public final ImageView rightButton;
    public final ImageView defaultIcon;
    public final View profileContainer;
    public final ImageView profileImage;
    public final View walletButton;
    public final ImageView walletIcon;
    public final ImageView editPhotoButton;

    public HeaderAssistantBinding(View rootView) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        root = (LinearLayout) rootView;
        // findViewById searches the whole tree under rootView; an id that is not found leaves its
        // field null without an error.
        leftButton = rootView.findViewById(R.id.left_button);
        rightButton = rootView.findViewById(R.id.right_button);
        defaultIcon = rootView.findViewById(R.id.default_icon);
        profileContainer = rootView.findViewById(R.id.profile_container);
        profileImage = rootView.findViewById(R.id.profile_image);
        walletButton = rootView.findViewById(R.id.wallet_button);
        walletIcon = rootView.findViewById(R.id.wallet_icon);
        editPhotoButton = rootView.findViewById(R.id.edit_photo_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HeaderAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, LayoutInflater.inflate returns the
        // parent rather than the header, so the parent becomes root and the lookups search all of
        // it.
        return new HeaderAssistantBinding(inflater.inflate(R.layout.header_assistant, parent, attachToParent));
    }
}
