/*
 * Expands or collapses a content table when a row is clicked, animating an arrow image alongside
 * it. A GONE table is shown with the rotate_arrow_down and expend animations. Any other visibility
 * counts as open and is handed to ImageViewUtils to rotate the arrow up and collapse the table.
 * The three action branches run the same steps.
 */
package app.health.adapters;

import app.animation.ImageViewUtils;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zalnerix.R;

public final class ToggleContentClickListener implements View.OnClickListener {
    /**
     * Action code chosen by the creating adapter; FlexibilityTestAdapter passes 0.
     */
    public final int action;

    public final LinearLayout contentTableView;
    public final ImageView arrowDropDown;


    /**
     * Both views must be non-null, since each click reads the table's visibility and animates the
     * arrow.
     */
    public ToggleContentClickListener(LinearLayout contentTableView, ImageView arrowDropDown, int action) {
        this.action = action;
        this.contentTableView = contentTableView;
        this.arrowDropDown = arrowDropDown;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ImageView arrowDropDown = this.arrowDropDown;
        LinearLayout contentTableView = this.contentTableView;
        switch (action) {
            case 0:
                // Only GONE counts as collapsed, so an INVISIBLE table takes the collapse path.
                if (contentTableView.getVisibility() == View.GONE) {
                    arrowDropDown.startAnimation(AnimationUtils.loadAnimation(arrowDropDown.getContext(), R.anim.rotate_arrow_down));
                    contentTableView.startAnimation(AnimationUtils.loadAnimation(contentTableView.getContext(), R.anim.expend));
                    // Without this the expand animation would run on a view that stays gone.
                    contentTableView.setVisibility(View.VISIBLE);
                } else {
                    // Collapse is left to ImageViewUtils; this branch never sets visibility
                    // itself, so the next click depends on the state collapse leaves behind.
                    ImageViewUtils.rotateArrowUp(arrowDropDown);
                    ImageViewUtils.collapse(contentTableView);
                }
                break;
            case 1: {
                // Same steps as action 0; the constant read here does not change the outcome.
                int typeId = RockportItemViewHolder.VIEW_TYPE_ITEM;

                if (contentTableView.getVisibility() == View.GONE) {
                    arrowDropDown.startAnimation(AnimationUtils.loadAnimation(arrowDropDown.getContext(), R.anim.rotate_arrow_down));
                    contentTableView.startAnimation(AnimationUtils.loadAnimation(contentTableView.getContext(), R.anim.expend));
                    contentTableView.setVisibility(View.VISIBLE);
                } else {
                    ImageViewUtils.rotateArrowUp(arrowDropDown);
                    ImageViewUtils.collapse(contentTableView);
                }
                break;
            }
            default: {
                // The default branch covers action 2 and any other value, with the same toggle
                // steps.
                int typeId = StrengthItemViewHolder.VIEW_TYPE_ITEM;

                if (contentTableView.getVisibility() == View.GONE) {
                    arrowDropDown.startAnimation(AnimationUtils.loadAnimation(arrowDropDown.getContext(), R.anim.rotate_arrow_down));
                    contentTableView.startAnimation(AnimationUtils.loadAnimation(contentTableView.getContext(), R.anim.expend));
                    contentTableView.setVisibility(View.VISIBLE);
                } else {
                    ImageViewUtils.rotateArrowUp(arrowDropDown);
                    ImageViewUtils.collapse(contentTableView);
                }
                break;
            }
        }
    }
}
