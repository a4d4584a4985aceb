package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * View binding of layout fragment_my_chat (the conversation list screen).
 */
public final class MyChatBinding implements ViewBinding {
    private final LinearLayout rootView;

    private MyChatBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MyChatBinding((LinearLayout) root);
    }
}
