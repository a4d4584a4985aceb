/*
 * Abstract base that holds the views of a toolbar host layout, including one nested
 * ImageProgressBinding, plus two color fields that a subclass reads. It passes 1, where its
 * sibling bases pass 0, together with the view and the extra object to the N1.e_2 constructor, and
 * otherwise only stores what it is given.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ToolbarHostBinding extends N1.e_2 {
    public static final int ROOT_ID;
    public final AppCompatTextView titleView;
    public final CustomButton closeButton;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    /**
     * BraveVanToolbarBinding forwards its S0 and U0 calls to this binding and calls its Q0 on each
     * P0 pass.
     */
    public final ImageProgressBinding includedBinding;
    public final ToolbarComponent toolbar;
    /**
     * These are plain fields with no dirty tracking in this class.
     * BraveVanToolbarBinding reads them in P0 only when its matching bits are set.
     */
    public int secondaryColor;
    public int primaryColor;

    static {
        ROOT_ID = 0;
    }

    public ToolbarHostBinding(Object obj, View view, AppCompatTextView appCompatTextView, CustomButton customButton, LinearLayout linearLayout, FrameLayout frameLayout, RecyclerView recyclerView, ImageProgressBinding imageProgressBinding, ToolbarComponent toolbarComponent) {
        super(1, view, obj);
        this.titleView = appCompatTextView;
        this.closeButton = customButton;
        this.contentLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.includedBinding = imageProgressBinding;
        this.toolbar = toolbarComponent;
    }
}
