/*
 * Holds the views of a screen with a custom button, frame, progress bar, recycler list and toolbar
 * plus two int states, and offers a factory that inflates the layout and binds it through the
 * concrete implementation.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ButtonRecyclerBinding extends N1.e_2 {

    public static final int DEFAULT_STATE = 0;

    public final CustomButton button;

    public final FrameLayout frame;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ToolbarComponent toolbar;

    public int stateFirst;

    public int stateSecond;

    public ButtonRecyclerBinding(Object _bindingComponent, View _root, CustomButton button, FrameLayout frame, ProgressBar progressBar, RecyclerView recyclerView, ToolbarComponent toolbar) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.frame = frame;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_change_language_settings (no parent) and binds it. */
    public static ButtonRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false the inflater returns the layout's own root
        // view, which the implementation constructor then splits into the fields above.
        return new ButtonRecyclerBindingImpl(inflater.inflate(com.zalnerix.R.layout.fragment_change_language_settings, null, false));
    }
}
