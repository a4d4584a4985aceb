/*
 * Inflates fragment_my_chat and keeps its root LinearLayout together with six child views found by
 * id in the private constructor. inflate always inflates detached and adds the root to parent
 * itself only when asked, so either way the root gets its layout params from parent. The fields
 * are final and set once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;
import com.zalnerix.chat.ui.components.VideoCallComponent;

/**
 * View binding of layout fragment_my_chat (the conversation list screen).
 */
public final class MyChatBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final VideoCallComponent videocallComponent;
    public final CardView cardVideocallComponent;
    public final ComposeView chatList;
    public final LinearLayout professionalCategories;
    public final FrameLayout loadingView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The root is already a LinearLayout here; each child lookup yields null if that id is absent
     * from the layout.
     */
    private MyChatBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.videocallComponent = rootView.findViewById(R.id.video_call_component);
        this.cardVideocallComponent = rootView.findViewById(R.id.card_videocall_component);
        this.chatList = rootView.findViewById(R.id.chat_list);
        this.professionalCategories = rootView.findViewById(R.id.professional_categories);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false takes layout params from parent without attaching the root.
        View root = inflater.inflate(R.layout.fragment_my_chat, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it; the
        // binding returned is the same in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root element to be a LinearLayout, otherwise
        // ClassCastException.
        return new MyChatBinding((LinearLayout) root);
    }
}
