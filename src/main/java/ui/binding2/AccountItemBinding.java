package ui.binding2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import N1.e_2;

/**
 * Data-binding base of an account row of the account selector (layout item_account_selector): the
 * views AccountSelectorAdapter fills, and the accent colour of the checked row.
 */
public abstract class AccountItemBinding extends e_2 {
    public final View accountContainer;
    public final ShapeableImageView ivLoginAccountSelector;
    public final TextView tvAccountName;
    public final TextView tvCenterName;
    public final CompoundButton selectionButton;
    public final View divider;
    public int accentColor;

    public AccountItemBinding(Object obj, View view, View accountContainer, ShapeableImageView ivLoginAccountSelector, TextView tvAccountName, TextView tvCenterName, CompoundButton selectionButton, View divider) {
        super(0, view, obj);
        this.accountContainer = accountContainer;
        this.ivLoginAccountSelector = ivLoginAccountSelector;
        this.tvAccountName = tvAccountName;
        this.tvCenterName = tvCenterName;
        this.selectionButton = selectionButton;
        this.divider = divider;
    }
}
