/*
 * One binding class covers several screen layouts, told apart by variant. Each constructor puts
 * the root in rootView and up to five children in fixed slots, and getRoot switches on variant to
 * cast the right field back to the root's real type. The children are typed Object because some
 * layouts contribute nested bindings or custom components rather than plain views. inflate builds
 * the coordinator-rooted layout holding a ComposeView, two FrameLayouts, a ProgressBar and a
 * RecyclerView, and tags it variant 7. The variant and the stored root type must agree, or a cast
 * in getRoot or its helpers throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.ui.ToolbarComponent;

import selftrainingbinding.ObsaLinTemplateBinding;

import androidx.viewbinding.ViewBindings;

public final class ScreenBinding implements ViewBinding {
    public final ViewGroup rootView;
    /**
     * What each slot holds depends on the variant: firstChild is a TextView in variant 4, the
     * header include binding in variant 6, a SearchComponent in variant 2 and a Button in variant
     * 1.
     */
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;
    public final View fourthChild;
    public final View fifthChild;
    // Selects the layout this binding wraps and so how the root view is resolved.
    public final int variant;

    /**
     * Generic constructor used by inflate; the caller chooses the variant.
     */
    public ScreenBinding(ViewGroup viewGroup, View view, View view2, Object obj, View view3, View view4, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.firstChild = view;
        this.secondChild = view2;
        this.thirdChild = obj;
        this.fourthChild = view3;
        this.fifthChild = view4;
    }

    /**
     * Fixes variant 4 with a FrameLayout root, resolved by getFrameLayout. The image goes to
     * thirdChild, and the four text views fill firstChild, secondChild, fourthChild and fifthChild
     * in that order.
     */
    public ScreenBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 4;
        this.rootView = frameLayout;
        this.thirdChild = appCompatImageView;
        this.firstChild = textView;
        this.secondChild = textView2;
        this.fourthChild = textView3;
        this.fifthChild = textView4;
    }

    /**
     * Fixes variant 6. firstChild and secondChild hold included bindings, not views, so code
     * reading them must cast to those binding types.
     */
    public ScreenBinding(LinearLayout linearLayout, ObsaLinTemplateBinding headerIncludeBinding, FragmentSingleSelectorBinding contentIncludeBinding, ToolbarComponent toolbarComponent, TextView textView, TextView textView2) {
        this.variant = 6;
        this.rootView = linearLayout;
        this.firstChild = headerIncludeBinding;
        this.secondChild = contentIncludeBinding;
        this.fifthChild = toolbarComponent;
        this.thirdChild = textView;
        this.fourthChild = textView2;
    }

    /**
     * Fixes variant 2 with a ConstraintLayout root; the plain View goes to fourthChild and the two
     * text views to secondChild and thirdChild.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, SearchComponent searchComponent, View view, ToolbarComponent toolbarComponent, TextView textView, TextView textView2) {
        this.variant = 2;
        this.rootView = constraintLayout;
        this.firstChild = searchComponent;
        this.fourthChild = view;
        this.fifthChild = toolbarComponent;
        this.secondChild = textView;
        this.thirdChild = textView2;
    }

    /**
     * Fixes variant 1. The CoordinatorLayout goes to secondChild while rootView holds a
     * ConstraintLayout, and getCoordinatorLayout reads secondChild for this variant, so getRoot
     * returns the CoordinatorLayout rather than rootView.
     */
    public ScreenBinding(CoordinatorLayout coordinatorLayout, Button button, ConstraintLayout constraintLayout, FrameLayout frameLayout, HeaderDoubleText headerDoubleText, ToolbarComponent toolbarComponent) {
        this.variant = 1;
        this.secondChild = coordinatorLayout;
        this.firstChild = button;
        this.rootView = constraintLayout;
        this.thirdChild = frameLayout;
        this.fourthChild = headerDoubleText;
        this.fifthChild = toolbarComponent;
    }

    public static ScreenBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558448, null, false);
        // i tracks the ID being checked so the exception below names the first missing child.
        int i = 2131362046;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, 2131362046);
        if (composeView != null) {
            i = 2131362569;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362569);
            if (frameLayout != null) {
                i = 2131362844;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362844);
                if (frameLayout2 != null) {
                    i = 2131363154;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131363154);
                    if (progressBar != null) {
                        i = 2131363187;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363187);
                        if (recyclerView != null) {
                            // Variant 7 has no case of its own in getRoot, so it falls to the
                            // default there and in getCoordinatorLayout, and rootView comes back
                            // as a CoordinatorLayout.
                            return new ScreenBinding((CoordinatorLayout) inflate, composeView, frameLayout, frameLayout2, progressBar, recyclerView, 7);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Every branch casts rootView to FrameLayout, so this only fits variants 3 and 4.
     */
    public final FrameLayout getFrameLayout() {
        switch (this.variant) {
            case 3:
                return (FrameLayout) this.rootView;
            default:
                return (FrameLayout) this.rootView;
        }
    }

    /**
     * Variant 1 keeps its coordinator in secondChild; every other variant, including 7 from
     * inflate, casts rootView.
     */
    public final CoordinatorLayout getCoordinatorLayout() {
        switch (this.variant) {
            case 1:
                return (CoordinatorLayout) this.secondChild;
            default:
                return (CoordinatorLayout) this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 2 return rootView as ConstraintLayout, 1 goes through
        // getCoordinatorLayout to secondChild, and 3 and 4 go to getFrameLayout. Variants 5 and 6
        // return rootView as LinearLayout, and any other value, such as 7, casts rootView to
        // CoordinatorLayout. Each inner switch returns the same value in every branch.
        int variant = this.variant;
        ViewGroup viewGroup = this.rootView;
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        return (ConstraintLayout) viewGroup;
                    default:
                        return (ConstraintLayout) viewGroup;
                }
            case 1:
                return getCoordinatorLayout();
            case 2:
                switch (variant) {
                    case 0:
                        return (ConstraintLayout) viewGroup;
                    default:
                        return (ConstraintLayout) viewGroup;
                }
            case 3:
                return getFrameLayout();
            case 4:
                return getFrameLayout();
            case 5:
                switch (variant) {
                    case 5:
                        return (LinearLayout) viewGroup;
                    default:
                        return (LinearLayout) viewGroup;
                }
            case 6:
                switch (variant) {
                    case 5:
                        return (LinearLayout) viewGroup;
                    default:
                        return (LinearLayout) viewGroup;
                }
            default:
                return getCoordinatorLayout();
        }
    }
}
