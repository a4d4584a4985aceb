/*
 * Serves several small layouts through one class: a group, three Object child slots and a variant
 * saying which layout was wrapped. bind wraps an existing FrameLayout as variant 4. inflateStats,
 * inflateToolbar and inflateWithParent create LinearLayout-, CoordinatorLayout- and
 * ConstraintLayout-rooted views as variants 6, 11 and 12, and the four-argument constructor fixes
 * variant 14. getRoot switches on variant and mostly delegates to three typed getters, which cast
 * group, or firstChild for variants outside 0 to 13 such as 14. Each factory checks its required
 * children in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;

import includes.IncludeBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsToolbarBinding implements ViewBinding {
    /**
     * Usually the root; in variant 14 it holds the inner LinearLayout while the FrameLayout root
     * sits in firstChild.
     */
    public final ViewGroup group;
    /**
     * The slots are typed Object because in variant 12 secondChild and thirdChild hold
     * IncludeBinding objects rather than views.
     */
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;
    // Selects the layout this binding wraps and so how the root view is resolved.
    public final int variant;

    /**
     * Generic constructor behind all four factories; the variant passed decides how getRoot casts
     * group.
     */
    public StatsToolbarBinding(ViewGroup viewGroup, Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.group = viewGroup;
        this.firstChild = obj;
        this.secondChild = obj2;
        this.thirdChild = obj3;
    }

    /**
     * The view passed must be a FrameLayout. It is cast and stored as group for variant 4, which
     * getFrameLayout returns as the root.
     */
    public static StatsToolbarBinding bind(View view) {
        // i holds the ID of the lookup in progress, so on failure the message names the first
        // missing child; for example, a missing image view leaves i at the second ID.
        int i = 2131362687;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362687);
        if (cardView != null) {
            i = 2131362762;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362762);
            if (appCompatImageView != null) {
                i = 2131363783;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363783);
                if (textView != null) {
                    return new StatsToolbarBinding((FrameLayout) view, cardView, appCompatImageView, textView, 4);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StatsToolbarBinding inflateStats(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the view detached and without parent
        // layout params.
        View inflate = layoutInflater.inflate(2131558744, null, false);
        int i = 2131362887;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362887);
        if (linearLayout != null) {
            i = 2131363483;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363483);
            if (textView != null) {
                i = 2131363484;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363484);
                if (textView2 != null) {
                    return new StatsToolbarBinding((LinearLayout) inflate, linearLayout, textView, textView2, 6);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static StatsToolbarBinding inflateToolbar(LayoutInflater layoutInflater) {
        // Inflated detached in the same way; the result is tagged 11, which getRoot casts straight
        // to CoordinatorLayout.
        View inflate = layoutInflater.inflate(2131558663, null, false);
        int i = 2131363448;
        ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(inflate, 2131363448);
        if (toolbarComponent != null) {
            i = 2131363732;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363732);
            if (textView != null) {
                i = 2131363733;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363733);
                if (textView2 != null) {
                    return new StatsToolbarBinding((CoordinatorLayout) inflate, toolbarComponent, textView, textView2, 11);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static StatsToolbarBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup parent) {
        // The parent only supplies layout params; the new view is not attached to it.
        View inflate = layoutInflater.inflate(2131558787, parent, false);
        int i = 2131362596;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, 2131362596);
        if (guideline != null) {
            i = 2131363149;
            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131363149);
            if (findChildViewById != null) {
                // Each included child is found as a plain View and then wrapped with
                // IncludeBinding.bind; the wrappers, not the views, go into the child slots.
                IncludeBinding includeBinding = IncludeBinding.bind(findChildViewById);
                i = 2131363150;
                View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131363150);
                if (findChildViewById2 != null) {
                    IncludeBinding includeBinding2 = IncludeBinding.bind(findChildViewById2);
                    return new StatsToolbarBinding((ConstraintLayout) inflate, guideline, includeBinding, includeBinding2, 12);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Variants 4 and 8 cast group; any other value casts firstChild, which is where variant 14
     * keeps its FrameLayout root.
     */
    public final FrameLayout getFrameLayout() {
        int i = this.variant;
        ViewGroup viewGroup = this.group;
        switch (i) {
            case 4:
                return (FrameLayout) viewGroup;
            case 8:
                return (FrameLayout) viewGroup;
            default:
                return (FrameLayout) this.firstChild;
        }
    }

    /**
     * Every branch returns group cast to LinearLayout, so the variant must be one whose group is a
     * LinearLayout, such as 6 from inflateStats.
     */
    public final LinearLayout getLinearLayout() {
        int i = this.variant;
        ViewGroup viewGroup = this.group;
        switch (i) {
            case 0:
                return (LinearLayout) viewGroup;
            case 6:
                return (LinearLayout) viewGroup;
            case 7:
                return (LinearLayout) viewGroup;
            case 9:
                return (LinearLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }

    /**
     * Every branch casts group, so this fits ConstraintLayout-rooted variants such as 12 from
     * inflateWithParent.
     */
    public final ConstraintLayout getConstraintLayout() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.group;
            case 2:
                return (ConstraintLayout) this.group;
            case 3:
                return (ConstraintLayout) this.group;
            case 5:
                return (ConstraintLayout) this.group;
            case 12:
                return (ConstraintLayout) this.group;
            default:
                return (ConstraintLayout) this.group;
        }
    }

    @Override
    public final View getRoot() {
        // Variant 14 is not listed, so the default calls getFrameLayout, whose own default returns
        // firstChild, the FrameLayout the four-argument constructor took first. Variant 11 is the
        // only case that casts group without a helper.
        switch (this.variant) {
            case 0:
                return getLinearLayout();
            case 1:
                return getConstraintLayout();
            case 2:
                return getConstraintLayout();
            case 3:
                return getConstraintLayout();
            case 4:
                return getFrameLayout();
            case 5:
                return getConstraintLayout();
            case 6:
                return getLinearLayout();
            case 7:
                return getLinearLayout();
            case 8:
                return getFrameLayout();
            case 9:
                return getLinearLayout();
            case 10:
                return getLinearLayout();
            case 11:
                return (CoordinatorLayout) this.group;
            case 12:
                return getConstraintLayout();
            case 13:
                return getConstraintLayout();
            default:
                return getFrameLayout();
        }
    }

    /**
     * Fixes variant 14. The FrameLayout root goes to firstChild, the ConstraintLayout to
     * secondChild, the LinearLayout to group and the TextView to thirdChild.
     */
    public StatsToolbarBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView) {
        this.variant = 14;
        this.firstChild = frameLayout;
        this.secondChild = constraintLayout;
        this.group = linearLayout;
        this.thirdChild = textView;
    }
}
