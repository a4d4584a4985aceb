/*
 * One class wraps several row layouts, told apart by the int variant. Each constructor or factory
 * fills rootGroup and seven view slots whose meaning depends on the variant, and getRoot reads
 * variant to pick which field to cast and return. bind wraps an existing CardView-rooted view as
 * variant 2, and inflate creates a RelativeLayout-rooted row as variant 4 under a parent. Both
 * factories check each required child in order and throw on the first one missing. The generic
 * constructor takes its variant from the caller, so that value must match the root's real type or
 * getRoot's cast fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MultiLayoutBinding implements ViewBinding {
    // Selects the layout this binding wraps and so how the root view is resolved.
    public final int variant;
    /**
     * Typed as ViewGroup so one field can hold the root of any variant; in variant 4 it holds an
     * inner ConstraintLayout instead, and the root sits in firstView.
     */
    public final ViewGroup rootGroup;
    /**
     * The seven slots are plain View so each layout can store its own widgets, and the constructor
     * decides which widget goes where: firstView is the RelativeLayout root in variant 4 but the
     * image in variant 3.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    // The row's root view (what getRoot returns), read by the item holders.
    public final View rootLayout;

    /**
     * Generic constructor used by bind; the caller supplies the variant, and rootLayout is the
     * group passed first.
     */
    public MultiLayoutBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, View view5, View view6, View view7, int variant) {
        this.variant = variant;
        this.rootGroup = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.fourthView = view4;
        this.fifthView = view5;
        this.sixthView = view6;
        this.seventhView = view7;
        this.rootLayout = viewGroup;
    }

    /**
     * Fixes variant 4. The RelativeLayout root goes into firstView and rootLayout while rootGroup
     * receives the nested ConstraintLayout, which is why getRoot case 4 reads firstView.
     */
    public MultiLayoutBinding(RelativeLayout relativeLayout, Guideline guideline, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 4;
        this.firstView = relativeLayout;
        this.thirdView = guideline;
        this.fourthView = imageView;
        this.secondView = linearLayout;
        this.rootGroup = constraintLayout;
        this.fifthView = textView;
        this.sixthView = textView2;
        this.seventhView = textView3;
        this.rootLayout = relativeLayout;
    }

    /**
     * Fixes variant 3 with the CardView as both rootGroup and rootLayout; the guideline lands in
     * secondView and the image in firstView, the reverse of variant 4's order.
     */
    public MultiLayoutBinding(CardView cardView, Guideline guideline, AppCompatImageView appCompatImageView, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 3;
        this.rootGroup = cardView;
        this.secondView = guideline;
        this.firstView = appCompatImageView;
        this.thirdView = progressBar;
        this.fourthView = textView;
        this.fifthView = textView2;
        this.sixthView = textView3;
        this.seventhView = textView4;
        this.rootLayout = cardView;
    }

    /**
     * Wraps an already inflated view instead of creating one, so the view passed in must itself be
     * a CardView or the cast below throws ClassCastException.
     */
    public static MultiLayoutBinding bind(View view) {
        // i always holds the ID being looked up, so the exception names the child that failed. For
        // example, if the guideline and progress bar are found but the first text view is not, i
        // still holds the third ID when the throw is reached.
        int i = 2131362596;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362596);
        if (guideline != null) {
            i = 2131363129;
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, 2131363129);
            if (contentLoadingProgressBar != null) {
                i = 2131363537;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131363537);
                if (textView4 != null) {
                    i = 2131363539;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363539);
                    if (textView5 != null) {
                        i = 2131363540;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131363540);
                        if (textView6 != null) {
                            i = 2131363542;
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131363542);
                            if (textView7 != null) {
                                i = 2131363543;
                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131363543);
                                if (textView8 != null) {
                                    // Passes variant 2, which getRoot resolves through
                                    // getCardView.
                                    return new MultiLayoutBinding((CardView) view, guideline, contentLoadingProgressBar, textView4, textView5, textView6, textView7, textView8, 2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The parent only supplies layout params; attachToRoot false leaves the new row detached for
     * the caller to attach.
     */
    public static MultiLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View inflate = layoutInflater.inflate(2131558767, parent, false);
        int i = 2131362597;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, 2131362597);
        if (guideline != null) {
            i = 2131362821;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362821);
            if (imageView != null) {
                i = 2131362856;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362856);
                if (linearLayout != null) {
                    i = 2131362861;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362861);
                    if (constraintLayout != null) {
                        i = 2131363780;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363780);
                        if (textView != null) {
                            i = 2131363781;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363781);
                            if (textView2 != null) {
                                i = 2131363782;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363782);
                                if (textView3 != null) {
                                    // The argument types select the RelativeLayout constructor, so
                                    // the result is variant 4 with the inflated root in firstView.
                                    return new MultiLayoutBinding((RelativeLayout) inflate, guideline, imageView, linearLayout, constraintLayout, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 1 cast rootGroup to ConstraintLayout, 2 and 3 go to getCardView, 4
        // returns firstView, and any other value casts rootGroup to CoordinatorLayout; each inner
        // switch returns the same field in every branch. Example: inflate sets 4, so getRoot
        // returns the RelativeLayout that inflate created.
        int variant = this.variant;
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        return (ConstraintLayout) this.rootGroup;
                    default:
                        return (ConstraintLayout) this.rootGroup;
                }
            case 1:
                switch (variant) {
                    case 0:
                        return (ConstraintLayout) this.rootGroup;
                    default:
                        return (ConstraintLayout) this.rootGroup;
                }
            case 2:
                return getCardView();
            case 3:
                return getCardView();
            case 4:
                return (RelativeLayout) this.firstView;
            default:
                return (CoordinatorLayout) this.rootGroup;
        }
    }

    /**
     * Returns rootGroup cast to CardView whatever the variant, so it only fits the card-rooted
     * variants 2 and 3; on any other variant the cast throws ClassCastException.
     */
    public final CardView getCardView() {
        int i = this.variant;
        ViewGroup viewGroup = this.rootGroup;
        switch (i) {
            case 2:
                return (CardView) viewGroup;
            default:
                return (CardView) viewGroup;
        }
    }
}
