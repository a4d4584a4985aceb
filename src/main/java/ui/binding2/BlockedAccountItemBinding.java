/*
 * Stores the views of a blocked account row, already resolved by a subclass, as final fields, and
 * passes the binding component and root on to e_2 with 0 as its first argument. Compared with
 * AccountItemBinding, a blocked icon takes the place of the selection button and there is no
 * accent colour.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import N1.e_2;

/**
 * Data-binding base of a blocked account row of the account selector (layout
 * item_account_selector_blocked): the views AccountSelectorAdapter fills.
 */
public abstract class BlockedAccountItemBinding extends e_2 {
    public final View accountContainer;
    public final ShapeableImageView ivLoginAccountSelector;
    public final TextView tvAccountName;
    public final TextView tvCenterName;
    public final ImageView ivBlockedIcon;
    public final View divider;

    public BlockedAccountItemBinding(Object obj, View view, View accountContainer, ShapeableImageView ivLoginAccountSelector, TextView tvAccountName, TextView tvCenterName, ImageView ivBlockedIcon, View divider) {
        super(0, view, obj);
        this.accountContainer = accountContainer;
        this.ivLoginAccountSelector = ivLoginAccountSelector;
        this.tvAccountName = tvAccountName;
        this.tvCenterName = tvCenterName;
        this.ivBlockedIcon = ivBlockedIcon;
        this.divider = divider;
    }
}
